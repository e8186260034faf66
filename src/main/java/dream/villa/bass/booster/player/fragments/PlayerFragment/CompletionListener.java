/*
 * When HomeActivity.advanceOnCompletion is set, a finished track pauses the shared static player,
 * raises the fragment's static trackCompleted and playbackEnded flags, and asks the player
 * listener to refresh its playback state.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

import dream.villa.bass.booster.player.activities.HomeActivity;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final PlayerFragment fragment;

    CompletionListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        try {
            // playbackEnded is what makes the play and resume listeners request a replay instead
            // of resuming; it is raised only after updatePlaybackState has run.
            if (HomeActivity.advanceOnCompletion) {
                PlayerFragment.trackCompleted = true;
                PlayerFragment.mediaPlayer.pause();
                HomeActivity.playerPaused = true;
                fragment.playerListener.updatePlaybackState();
                PlayerFragment.playbackEnded = true;
            }
        } catch (Exception e) {
            // Exceptions here are printed, not propagated to the player callback.
            e.printStackTrace();
        }
    }
}
