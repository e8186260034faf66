/*
 * Dispatches overflow menu choices by each item's title text. "Settings" opens settings, and "Add
 * to playlist" passes the queue entry at HomeActivity.currentIndex to the player listener; every
 * click is reported as handled.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.models.QueueEntry;

class OverflowMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final OverflowMenuClickListener menuListener;

    OverflowMenuItemListener(final OverflowMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Matching is by the visible title string, so a retitled menu item does nothing here yet
        // still returns true.
        if (item.getTitle().equals("Settings"))
            menuListener.fragment.playerListener.openSettings();
        else if (item.getTitle().equals("Add to playlist")) {
            // Takes the track at currentIndex in the play queue.
            QueueEntry mediaItem = HomeActivity.playQueue.getItems().get(HomeActivity.currentIndex);
            menuListener.fragment.playerListener.addToPlaylist(mediaItem);
        }
        return true;
    }
}
