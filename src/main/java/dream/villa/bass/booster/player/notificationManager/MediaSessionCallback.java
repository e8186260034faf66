/*
 * Carries out the media session's transport calls on the service's player fragment and redraws the
 * notification to match. Play and pause toggle playback and show the opposite button, while the
 * skips send numbered commands to the fragment. The skips, fast forward and rewind each post a
 * runnable 100 ms later through a new Handler. Stop and seek do nothing beyond the base class.
 */
package dream.villa.bass.booster.player.notificationManager;

import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;

class MediaSessionCallback extends MediaSessionCompat.Callback {

    /**
     * Its playerFragment is read on every call, so each call sees the service's current fragment.
     */
    final MediaPlayerService service;

    MediaSessionCallback(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    @Override
    public void onPlay() {
        super.onPlay();
        // Any exception here is swallowed without a log, so a failed toggle also leaves the
        // notification unchanged.
        try {
            Log.d(MediaActions.LOG_TAG, "onPlay");
            PlayerFragment playerFragment = service.playerFragment;
            if (playerFragment != null) {

                // skipToggle holds back one toggle: when set, playback is left as it is and the
                // flag is cleared, but the Pause button is still shown.
                if (!playerFragment.skipToggle)
                   playerFragment.togglePlayback();
                playerFragment.skipToggle = false;
                service.showNotification(service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
            }
        } catch (Exception e) { }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            PlayerFragment playerFragment = service.playerFragment;
            if (playerFragment != null) {
                playerFragment.togglePlayback();
                service.showNotification(service.createAction(R.drawable.ic_play_notif, "Play",MediaActions.ACTION_PLAY));
            }
        } catch (Exception e) { }
    }

    @Override
    public void onSkipToNext() {
        super.onSkipToNext();
        try {
            if (service.playerFragment != null) {
                // PlayerFragment.handleCommand interprets the number; the runnable then runs on
                // the current thread's looper after 100 ms.
                service.playerFragment.handleCommand(2);
                new Handler().postDelayed(new PausePlaybackRunnable(this), 100);
            }
        } catch (Exception e) { }
    }

    @Override
    public void onSkipToPrevious() {
        super.onSkipToPrevious();
        try {
            if (service.playerFragment != null) {
                service.playerFragment.handleCommand(3);
                new Handler().postDelayed(new PauseNotificationRunnable(this), 100);
            }
        } catch (Exception e) { }
    }

    @Override
    public void onFastForward() {
        super.onFastForward();
        Log.d(MediaActions.LOG_TAG, "onFastForward");
        // Unlike the handlers above, this is outside a try block, and the runnable is posted even
        // with no fragment.
        if (service.playerFragment != null) {
            service.playerFragment.playbackControls.fastForward();
        }
        new Handler().postDelayed(new PauseActionRunnable(this), 100);
    }

    @Override
    public void onRewind() {
        super.onRewind();
        Log.d(MediaActions.LOG_TAG, "onRewind");
        if (service.playerFragment != null) {
            service.playerFragment.playbackControls.rewind();
        }
        new Handler().postDelayed(new PauseButtonRunnable(this), 100);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onSeekTo(long position) {
        super.onSeekTo(position);
    }
}
