/*
 * Seek bar listener that also stamps wall-clock times on the fragment. A drag records
 * seekStartTime and raises userSeeking so the timer tasks pause; release records seekEndTime,
 * seeks the player to the bar's progress and clears the flag. Progress changes from any source
 * reformat the elapsed time on the UI thread.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarTimingListener implements SeekBar.OnSeekBarChangeListener {

    final PlayerFragment fragment;

    SeekBarTimingListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        fragment.elapsedTime = fragment.formatTime(progress);
        fragment.getActivity().runOnUiThread(new SeekBarTimeRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // System.currentTimeMillis() stamps; seekEndTime minus seekStartTime gives the drag length
        // in milliseconds.
        fragment.seekStartTime = System.currentTimeMillis();
        fragment.userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        fragment.seekEndTime = System.currentTimeMillis();
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        // userSeeking is cleared only after seekTo, so a timer tick cannot write the old position
        // back in between.
        fragment.userSeeking = false;
    }
}
