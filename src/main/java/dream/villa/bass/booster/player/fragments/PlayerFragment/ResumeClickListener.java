package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

/**
 * Does the same as PlayClickListener: a replay once playback has ended, otherwise start.
 */
class ResumeClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    ResumeClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // A replay goes through updatePlaybackState, not through startPlayback.
        if (PlayerFragment.playbackEnded) {
            HomeActivity.replayRequested = true;
            fragment.playerListener.updatePlaybackState();
        } else {
            if (!fragment.playRequested) {
                fragment.playRequested = true;
            }
            fragment.startPlayback();
        }
    }
}
