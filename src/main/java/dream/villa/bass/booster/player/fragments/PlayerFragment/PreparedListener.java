/*
 * Runs once the MediaPlayer has prepared a track. It resets the completion and play-request flags,
 * marks the player ready and notifies the listener, shows the pause icon and starts playback. It
 * then swaps the buffering view for the controls and progress bar, centres the cover flow on the
 * current queue index, and starts play-count and recents sync tasks.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.PlayCountSyncTask;
import dream.villa.bass.booster.player.activities.RecentsSyncTask;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final PlayerFragment fragment;

    PreparedListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        // trackCompleted and playRequested are cleared first, so flags from the previous track do
        // not carry into this one.
        PlayerFragment.trackCompleted = false;
        fragment.playRequested = false;
        // Once playerReady is set, the timer tasks begin updating the seek bar and elapsed time.
        PlayerFragment.playerReady = true;
        fragment.playerListener.onTrackPrepared();
        if (HomeActivity.advanceOnCompletion) {
            // The pause icon is shown on either path, matching the playback started just below.
            fragment.playPauseButton.setVisibility(View.VISIBLE);
            fragment.playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        } else {
            fragment.playPauseButton.setVisibility(View.VISIBLE);
            fragment.playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        }
        fragment.startPlayback();
        fragment.bufferingView.setVisibility(View.GONE);
        fragment.controlsLayout.setVisibility(View.VISIBLE);
        fragment.progressLayout.setVisibility(View.VISIBLE);
        fragment.coverFlow.setCurrentPosition(HomeActivity.currentIndex);
        // Both sync tasks run on the shared thread pool, in parallel with each other and off the
        // main thread.
        new PlayCountSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new RecentsSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
