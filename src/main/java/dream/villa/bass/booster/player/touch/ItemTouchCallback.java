/*
 * Connects an ItemTouchHelper to an ItemTouchListener. Moves and swipes become onItemMove and
 * onItemDismiss with adapter positions, and each held row is told through ItemSelectionCallback
 * when it is picked up and let go.
 */
package dream.villa.bass.booster.player.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag up or down to move a row, swipe it left or right to dismiss it; the row is marked while
 * it is held.
 */
public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {

    final ItemTouchListener listener;

    public ItemTouchCallback(ItemTouchListener listener) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Returning true tells the helper the move is done, so the listener must move the item and
        // notify the adapter itself.
        listener.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the state turns idle, hence the check; every holder must
        // implement ItemSelectionCallback or the cast throws.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) ((ItemSelectionCallback) viewHolder).onItemSelected();
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the row's drag or swipe look before the row clears its own mark.
        super.clearView(recyclerView, viewHolder);
        ((ItemSelectionCallback) viewHolder).onItemCleared();
    }
}
