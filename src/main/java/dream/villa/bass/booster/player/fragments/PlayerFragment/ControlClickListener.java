/*
 * Forwards a control click straight to the player listener's onControlClicked and keeps no state
 * of its own.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

class ControlClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    ControlClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.playerListener.onControlClicked();
    }
}
