/*
 * Hands a click on the next control to the player listener's playNext; no checks happen here.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    NextClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.playerListener.playNext();
    }
}
