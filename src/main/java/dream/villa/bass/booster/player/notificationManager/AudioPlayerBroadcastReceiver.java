/*
 * Forwards play/pause, next and previous broadcasts to a PlayerControl, which is the receiving
 * context cast to that interface.
 */
package dream.villa.bass.booster.player.notificationManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioPlayerBroadcastReceiver extends BroadcastReceiver {

    PlayerControl player;

    @Override
    public void onReceive(Context context, Intent intent) {

      // The context must implement PlayerControl, or this cast throws before any action is read.
      player=(PlayerControl)context;
        String action = intent.getAction();
        // Actions are matched against fixed strings, ignoring case; any other action is ignored.
        if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_PLAY_PAUSE")) {
            try {
                // When nothing is playing, the flag is set true first; togglePlayback runs in both
                // cases.
                if(!player.isPlaying())
                    player.setPlaying(true);
                player.togglePlayback();
                // Command numbers are read by PlayerControl.sendCommand; any exception is
                // logged, and the command is dropped.
                player.sendCommand(6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_NEXT")) {
            try {
                player.sendCommand(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_PREV")) {
            try {
                player.sendCommand(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
