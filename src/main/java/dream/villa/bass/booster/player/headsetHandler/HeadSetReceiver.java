/*
 * Turns headset-plug and media-button broadcasts into calls on a HeadSetControl, which is the
 * receiving context itself cast to that interface.
 */
package dream.villa.bass.booster.player.headsetHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Handles headset unplugging and media button presses.
 */
public class HeadSetReceiver extends BroadcastReceiver {
    HeadSetControl control;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context must implement HeadSetControl, or this cast throws; the cast is redone on
        // every broadcast.
        control  = (HeadSetControl) context;
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            // A state of 0 means unplugged; plugged in (1) and a missing extra (-1) fall to the
            // empty default.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    control.onHeadsetUnplugged();
                    break;
                default:

            }
        }
        if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            int keycode = event.getKeyCode();
            // Only ACTION_DOWN counts, so each press fires once and the key release is ignored.
            int action = event.getAction();
            // The wired headset hook key counts the same as the play/pause key.
            if ((keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keycode == KeyEvent.KEYCODE_HEADSETHOOK) && action == KeyEvent.ACTION_DOWN) {
                control.onPlayPause();
            }

            if (keycode == KeyEvent.KEYCODE_MEDIA_NEXT && action == KeyEvent.ACTION_DOWN) {
                control.onNext();
            }

            if (keycode == KeyEvent.KEYCODE_MEDIA_PREVIOUS && action == KeyEvent.ACTION_DOWN) {
                control.onPrevious();
            }
        }
    }
}
