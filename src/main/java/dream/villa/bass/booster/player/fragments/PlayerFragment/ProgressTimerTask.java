/*
 * Timer-thread tick with the same gating as PlaybackTimerTask: it acts only when the player is
 * ready, no drag is in progress and the fragment is attached. It then posts a color refresh,
 * reformats the current position and posts it as text, and moves the seek bar.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final PlayerFragment fragment;

    ProgressTimerTask(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (PlayerFragment.playerReady && !fragment.userSeeking && fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new TrackColorRunnable(this));
            try {
                // elapsedTime must be written before ProgressTimeRunnable is posted, since that
                // runnable reads it later on the UI thread.
                fragment.elapsedTime = fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                fragment.getActivity().runOnUiThread(new ProgressTimeRunnable(this));
                fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                // A player in an invalid state throws here; the message is logged under "MEDIA"
                // and the tick is skipped.
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
