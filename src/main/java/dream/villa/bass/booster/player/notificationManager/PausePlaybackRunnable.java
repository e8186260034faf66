/*
 * On run, asks the callback's current service to create a "Pause" action with the pause icon and
 * ACTION_PAUSE, then to show the notification with it.
 */
package dream.villa.bass.booster.player.notificationManager;

import dream.villa.bass.booster.player.R;

class PausePlaybackRunnable implements Runnable
{
    final MediaSessionCallback callback;

    PausePlaybackRunnable(MediaSessionCallback callback)
    {
        this.callback = callback;
    }


    @Override
    public void run() {
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
    }
}
