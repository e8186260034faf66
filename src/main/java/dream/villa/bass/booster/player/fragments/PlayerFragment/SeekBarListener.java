/*
 * Keeps the elapsed time text in step with the seek bar and applies the user's drag. While a touch
 * is active, userSeeking holds off the timer tasks; on release the player seeks to the chosen
 * position.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final PlayerFragment fragment;

    SeekBarListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // fromUser is not checked, so the timer tasks' own setProgress calls also reformat
        // elapsedTime here, which is why the text update is posted to the UI thread.
        fragment.elapsedTime = fragment.formatTime(progress);
        fragment.getActivity().runOnUiThread(new SeekTimeRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        fragment.userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Progress is used directly as milliseconds, matching the position values the timer tasks
        // write into the bar.
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        fragment.userSeeking = false;
    }
}
