/*
 * Wraps a MediaPlayerService in a Binder so that a client bound to it can reach that service
 * instance through getService.
 */
package dream.villa.bass.booster.player.notificationManager;

import android.os.Binder;

public class MediaPlayerServiceBinder extends Binder {
    final MediaPlayerService service;
    public MediaPlayerServiceBinder(MediaPlayerService service)
    {
        this.service = service;
    }
    public MediaPlayerService getService()
    {
        return service;
    }
}
