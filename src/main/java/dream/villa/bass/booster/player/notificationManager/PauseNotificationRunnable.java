/*
 * Each run reads callback.service anew, so it acts on whichever service the callback holds at that
 * moment, building a "Pause" action and showing it.
 */
package dream.villa.bass.booster.player.notificationManager;

import dream.villa.bass.booster.player.R;

class PauseNotificationRunnable implements Runnable
{
    final MediaSessionCallback callback;

    PauseNotificationRunnable(MediaSessionCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
    }
}
