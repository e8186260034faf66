/*
 * Turns taps and long presses on a RecyclerView's rows into calls to the two abstract hooks. One
 * GestureDetector receives every touch event and finds the row under the touch point. That lookup
 * uses the RecyclerView given to the constructor, so the listener must be added to that same list.
 */
package dream.villa.bass.booster.player.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap or a long press on a row of the list into onItemClick or onItemLongClick with the
 * row's view, adapter position and item id.
 */
public abstract class ItemClickListener implements RecyclerView.OnItemTouchListener {

    final RecyclerView recyclerView;
    final GestureDetector gestureDetector;

    public ItemClickListener(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A touch on empty space finds no child, so nothing is called and the tap is not
                // claimed.
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                return row != null && onItemClick(recyclerView, row, recyclerView.getChildAdapterPosition(row), recyclerView.getChildItemId(row));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (row != null) onItemLongClick(recyclerView, row, recyclerView.getChildAdapterPosition(row), recyclerView.getChildItemId(row));
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Every event goes to the detector so it can time taps and long presses; a true result,
        // which comes from onItemClick returning true, claims the gesture from RecyclerView.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    /**
     * position can be RecyclerView.NO_POSITION (-1) for a row being removed, and id is
     * RecyclerView.NO_ID unless the adapter has stable ids.
     */
    public abstract boolean onItemClick(RecyclerView rv, View view, int position, long id);

    /**
     * Its result is not read here, because onLongPress returns nothing.
     */
    public abstract boolean onItemLongClick(RecyclerView rv, View view, int position, long id);
}
