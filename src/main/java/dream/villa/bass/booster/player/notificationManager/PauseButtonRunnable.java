/*
 * Runs the same step as the other pause runnables: the callback's service builds a pause-icon
 * action carrying ACTION_PAUSE and passes it to showNotification.
 */
package dream.villa.bass.booster.player.notificationManager;

import dream.villa.bass.booster.player.R;

class PauseButtonRunnable implements Runnable
{
    final MediaSessionCallback callback;

    PauseButtonRunnable(MediaSessionCallback callback)
    {
        this.callback = callback;
    }
    @Override
    public void run()
    {
        callback.service.showNotification(callback.service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));

    }
}
