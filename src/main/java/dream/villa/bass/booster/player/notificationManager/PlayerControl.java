/*
 * Playback hooks a context must implement so AudioPlayerBroadcastReceiver can cast it and call
 * them.
 */
package dream.villa.bass.booster.player.notificationManager;

import android.media.MediaPlayer;

public interface PlayerControl{
    void setPlaying(boolean playing);

    void sendCommand(int command);

    void togglePlayback();

    boolean isPlaying();

    MediaPlayer getMediaPlayer();

}
