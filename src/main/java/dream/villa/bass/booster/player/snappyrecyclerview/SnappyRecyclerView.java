/*
 * A horizontal RecyclerView that snaps so one item sits centered on screen. fling replaces the
 * default fling with a single snap scroll. When scrolling goes idle, it re-snaps if an edge item
 * crosses the screen midline, then records the last visible position. If that position differs
 * from HomeActivity.currentIndex, it rebinds the adapter and selects the song through the
 * activity. A LinearLayoutManager and at least one visible item are required.
 */
package dream.villa.bass.booster.player.snappyrecyclerview;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;

public class SnappyRecyclerView extends RecyclerView {
    /**
     * Set from the layout manager in updateCurrentPosition; setTransparency uses it to find the
     * holder to fade.
     */
    private int currentPosition;
    Context context;
    /**
     * Must be set through setActivity before the first idle scroll state, because
     * updateCurrentPosition calls selectSong on it.
     */
    HomeActivity activity;
    public SnappyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    // Scroll to the previous/next element if the velocity is higher than 1000 so the View
    // is always focused on ONE of the elements in the list
    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Uses the whole display width, not this view's width, so the centering assumes the list
        // spans the screen.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        int velocityThreshold = 1000;

        View firstItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        View lastItem = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());

        // Example: screen 1080, items 800 wide, first item spanning -500..300 and last 300..1100.
        // leftMargin is 140 and rightMargin is 940, the edges of a centered item. firstItemMargin
        // is -640, which moves the first item to 140..940. -lastItemMargin is 160, which moves the
        // last item to 140..940.
        int leftMargin = (screenWidth - firstItem.getWidth()) / 2;
        int rightMargin = ((screenWidth - lastItem.getWidth()) / 2) + lastItem.getWidth();

        int firstItemLeft = firstItem.getLeft();
        int lastItemRight = lastItem.getRight();

        int firstItemMargin = firstItemLeft - leftMargin;
        int lastItemMargin = rightMargin - lastItemRight;

        // Slow flings center whichever edge item has crossed the midline. If neither has, the
        // direction decides: positive velocity centers the last item and negative centers the
        // first.
        if (Math.abs(velocityX) < velocityThreshold) {
            if (firstItemLeft > screenWidth / 2) {
                smoothScrollBy(-lastItemMargin, 0);
            } else if (lastItemRight < screenWidth / 2) {
                smoothScrollBy(firstItemMargin, 0);
            } else if (velocityX > 0) {
                smoothScrollBy(-lastItemMargin, 0);
            } else {
                smoothScrollBy(firstItemMargin, 0);
            }
        } else if (velocityX > 0) {
            smoothScrollBy(firstItemMargin, 0);
        } else {
            smoothScrollBy(-lastItemMargin, 0);
        }
        // super.fling is never called, so this snap scroll is the only motion a fling produces.
        return true;
    }

    // Scroll to the element that is in view when the RecyclerView stops scrolling
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // Snapping only once idle, after motion stops, avoids fighting an ongoing scroll.
        if (state == SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            View firstItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            View lastItem = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());

            int leftMargin = (screenWidth - firstItem.getWidth()) / 2;
            int rightMargin = ((screenWidth - lastItem.getWidth()) / 2) + lastItem.getWidth();

            int firstItemLeft = firstItem.getLeft();
            int lastItemRight = lastItem.getRight();

            int firstItemMargin = firstItemLeft - leftMargin;
            int lastItemMargin = rightMargin - lastItemRight;

            // With the numbers above, a snapped item spans 140..940, so neither test holds (140 >
            // 540, 940 < 540). The idle state that follows the snap therefore does not scroll
            // again.
            if (firstItemLeft > screenWidth / 2) {
                smoothScrollBy(-lastItemMargin, 0);
            } else if (lastItemRight < screenWidth / 2) {
                smoothScrollBy(firstItemMargin, 0);
            }
            updateCurrentPosition();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void updateCurrentPosition() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        currentPosition = layoutManager.findLastVisibleItemPosition();
        // Both branches act alike, so any mismatch rebinds every item and selects the last visible
        // position; a match changes nothing.
        if(currentPosition>HomeActivity.currentIndex){
            getAdapter().notifyDataSetChanged();
            activity.selectSong(currentPosition);
        }else if(currentPosition<HomeActivity.currentIndex){
            getAdapter().notifyDataSetChanged();
            activity.selectSong(currentPosition);
        }
    }

    public void setTransparency() {

        // Null when no laid-out holder exists at that position, in which case nothing is faded.
        AlbumArtViewHolder albumArtViewHolder = (AlbumArtViewHolder) findViewHolderForAdapterPosition(currentPosition);
        if (PlayerFragment.mediaPlayer != null) {
            // The art fades to 0.9 alpha whether or not the player is playing; only a null player
            // skips the fade.
            if (PlayerFragment.mediaPlayer.isPlaying()) {
                if (albumArtViewHolder != null && albumArtViewHolder.albumArt != null) {
                    albumArtViewHolder.albumArt.animate().alpha(.9f);

                }
            } else {
                if (albumArtViewHolder != null && albumArtViewHolder.albumArt != null) {
                    albumArtViewHolder.albumArt.animate().alpha(.9f);

                }
            }
        }

    }

    public void setActivity(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
