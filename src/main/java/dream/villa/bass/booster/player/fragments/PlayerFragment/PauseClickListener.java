/*
 * Pauses the shared static MediaPlayer, records the pause in HomeActivity.playerPaused, and asks
 * the player listener to refresh its playback state; exceptions, such as pausing in an invalid
 * state, are printed and ignored.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

class PauseClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    PauseClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            PlayerFragment.mediaPlayer.pause();
            HomeActivity.playerPaused = true;
            fragment.playerListener.updatePlaybackState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
