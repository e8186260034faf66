/*
 * Pauses the shared player, then has the player listener stop playback, only when
 * HomeActivity.currentIndex is not 0. Unlike the pause listeners, it does not set playerPaused;
 * exceptions are printed and ignored.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

class SafeStopClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    SafeStopClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            if (HomeActivity.currentIndex != 0) {
                PlayerFragment.mediaPlayer.pause();
                fragment.playerListener.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
