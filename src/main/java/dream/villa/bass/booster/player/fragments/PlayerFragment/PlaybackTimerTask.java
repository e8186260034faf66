/*
 * Runs on a java.util.Timer thread. While the player is ready, the user is not dragging and the
 * fragment is attached, each tick refreshes the spectrum colors, the elapsed time text and the
 * seek bar from the player position.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class PlaybackTimerTask extends TimerTask {

    final PlayerFragment fragment;

    PlaybackTimerTask(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // userSeeking keeps ticks from overwriting the seek bar mid-drag, and getActivity()
        // returns null once the fragment is detached.
        if (PlayerFragment.playerReady && !fragment.userSeeking && fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new TrackAccentRunnable(this));
            try {
                // elapsedTime is written here on the timer thread and read by TimerTimeRunnable on
                // the UI thread, so it is set before that runnable is posted.
                fragment.elapsedTime = fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                fragment.getActivity().runOnUiThread(new TimerTimeRunnable(this));
                fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                // Player errors, such as an invalid state, are logged under the "MEDIA" tag and
                // that tick is skipped.
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
