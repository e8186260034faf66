/*
 * Answers every MediaPlayer error with true, which tells the framework the error was handled, so
 * the completion listener is not called for it.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    final PlayerFragment fragment;

    PlayerErrorListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        return true;
    }
}
