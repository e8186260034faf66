/*
 * Shows a popup menu anchored to the fragment's overflow button and inflated from the player
 * overflow menu resource. Item clicks go to an OverflowMenuItemListener, which reaches the
 * fragment back through this listener.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;
import android.widget.PopupMenu;

import dream.villa.bass.booster.player.R;

class OverflowMenuClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    OverflowMenuClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // A new PopupMenu is built on every click, so no menu state carries over between clicks.
        final PopupMenu popupMenu = new PopupMenu(fragment.getContext(), fragment.overflowButton);
        popupMenu.getMenuInflater().inflate(R.menu.player_overflow_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new OverflowMenuItemListener(this));
        popupMenu.show();
    }
}
