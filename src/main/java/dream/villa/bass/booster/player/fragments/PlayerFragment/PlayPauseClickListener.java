/*
 * Restarts the active track from scratch: it resets the player, clears the completion-advance and
 * restart-pending flags, and has playCurrent load the track again.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

class PlayPauseClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    PlayPauseClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Clicks while the home activity is loading, or with no active track, are ignored.
        if (!fragment.homeActivity.isLoading && fragment.activeTrack != null) {
            fragment.homeActivity.resetPlayer();
            HomeActivity.advanceOnCompletion = false;
            HomeActivity.restartPending = false;
            fragment.playCurrent();
        }
    }
}
