/*
 * Pauses the shared player, sets playerPaused and refreshes playback state, like
 * PauseClickListener, but only when HomeActivity.currentIndex is not 0; at index 0 the click does
 * nothing. Exceptions are printed and ignored.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

class SafePauseClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    SafePauseClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            if (HomeActivity.currentIndex != 0) {
                PlayerFragment.mediaPlayer.pause();
                HomeActivity.playerPaused = true;
                fragment.playerListener.updatePlaybackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
