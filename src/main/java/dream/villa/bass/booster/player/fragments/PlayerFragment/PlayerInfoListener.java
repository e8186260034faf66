/*
 * Reacts to buffering info from the player. Buffering start shows the buffering view, hides the
 * controls and clears the static playerReady flag; buffering end reverses all three.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.view.View;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {

    final PlayerFragment fragment;

    PlayerInfoListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInfo(final MediaPlayer mediaPlayer, int what, final int extra) {
        boolean handled = true;
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                fragment.bufferingView.setVisibility(View.VISIBLE);
                fragment.controlsLayout.setVisibility(View.GONE);
                // Clearing playerReady stops both timer tasks from reading the position and moving
                // the seek bar during buffering.
                PlayerFragment.playerReady = false;
                handled = true;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                fragment.bufferingView.setVisibility(View.GONE);
                fragment.controlsLayout.setVisibility(View.VISIBLE);
                PlayerFragment.playerReady = true;
                handled = true;
                break;
        }
        // handled starts true and no path sets it false, so every info code, including ones not
        // switched on, is reported as handled.
        return handled;
    }
}
