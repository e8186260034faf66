/*
 * Hands a click on the previous control to the player listener's playPrevious; no checks happen
 * here.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    PreviousClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.playerListener.playPrevious();
    }
}
