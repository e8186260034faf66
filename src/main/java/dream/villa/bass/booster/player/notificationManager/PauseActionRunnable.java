/*
 * When run, builds an action from the pause icon, the label "Pause" and ACTION_PAUSE through the
 * callback's service, then hands it to showNotification.
 */
package dream.villa.bass.booster.player.notificationManager;

import dream.villa.bass.booster.player.R;

class PauseActionRunnable implements Runnable
{
    final MediaSessionCallback callback;
    PauseActionRunnable(MediaSessionCallback callback)
    {
        this.callback = callback;
    }
    @Override
    public void run()
    {
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
    }
}
