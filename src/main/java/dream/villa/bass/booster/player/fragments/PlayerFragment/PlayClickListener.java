/*
 * After a finished track (playbackEnded), a click sets HomeActivity.replayRequested and lets the
 * player listener act on it. Otherwise it marks playRequested and calls the fragment's
 * startPlayback.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

class PlayClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    PlayClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        if (PlayerFragment.playbackEnded) {
            HomeActivity.replayRequested = true;
            fragment.playerListener.updatePlaybackState();
        } else {
            if (!fragment.playRequested) {
                // playRequested stays true until PreparedListener clears it once the next track is
                // prepared.
                fragment.playRequested = true;
            }
            fragment.startPlayback();
        }
    }
}
