/*
 * Turns the player's buffering percentage into the seek bar's secondary progress, so the buffered
 * span shows behind the playback position; nothing happens while the fragment's seek bar is unset.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    final PlayerFragment fragment;

    BufferingListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mediaPlayer, final int percent) {
        // buffered percentage converted to a position in milliseconds
        final int bufferedPosition = (int) (percent / 100.0 * mediaPlayer.getDuration());
        // Dividing by 100.0 keeps the fraction: a 200000 ms track buffered to 25 percent gives
        // 0.25 * 200000 = 50000, where integer division would give 0 for anything below 100.
        if (fragment.seekBar != null) {
            fragment.seekBar.setSecondaryProgress(bufferedPosition);
        }
    }
}
