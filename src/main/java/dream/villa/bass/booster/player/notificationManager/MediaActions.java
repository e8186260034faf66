/*
 * Action strings for notification button intents, which MediaPlayerService.handleAction matches
 * ignoring case, plus a log tag.
 */
package dream.villa.bass.booster.player.notificationManager;

public class MediaActions {

    public static final String
            ACTION_PLAY = "action_play",
            ACTION_PAUSE = "action_pause",
            ACTION_REWIND = "action_rewind",
            ACTION_FAST_FORWARD = "action_fast_foward",
            ACTION_NEXT = "action_next",
            ACTION_PREVIOUS = "action_previous",
            ACTION_STOP = "action_stop";

    public static final String LOG_TAG = "MediaService";
}
