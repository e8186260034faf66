/*
 * Robolectric tests of the media notification, media session and receivers run by the player
 * service. The @Before method leaves Autumn Road playing at the start of each test. Commands
 * arrive in three ways. A notification action's saved intent goes to
 * AppHost.service.onStartCommand, and then a session callback is invoked through the session's
 * binder stub. Broadcasts are handed by hand to the application's registered receivers, and media
 * keys arrive as button broadcasts. assertPlaying checks the player, the notification, the session
 * state and the metadata together, so all four must agree after each command.
 */
package dream.villa.bass.booster.player.notificationManager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import dream.villa.bass.booster.player.AppHost;
import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationControlsTest {

    ActivityController<HomeActivity> controller;
    HomeActivity activity;

    /** A new user starts the app on three songs and plays the first from the bar. */
    @Before
    public void playFirstSong() {
        controller = AppHost.start(AppHost.THREE_SONGS);
        activity = controller.get();
        activity.findViewById(R.id.play_pause_button).performClick();
        AppHost.idle();
    }

    List<Notification> notifications() {
        // Reads what the shadow NotificationManager has posted; the tests treat index 0 as the
        // player notification.
        return shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    void assertPlaying(String title, boolean playing, String playPauseAction) {
        assertEquals(title, PlayerFragment.currentSong.getTitle());
        assertEquals(playing, PlayerFragment.mediaPlayer.isPlaying());
        Notification notification = notifications().get(0);
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Action 1 is play/pause, and its title names what a tap would do next: "Pause" while
        // playing, "Play" while paused.
        assertEquals(playPauseAction, notification.actions[1].title);
        assertEquals(playing ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                session().getController().getPlaybackState().getState());
        // The metadata is read through reflection from the session implementation's
        // mImpl.mMetadata field.
        MediaMetadataCompat metadata = ReflectionHelpers.getField(ReflectionHelpers.getField(session(), "mImpl"), "mMetadata");
        assertEquals(title, metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
    }

    MediaSessionCompat session() {
        // Read fresh on each call, because the next-song test shows the service replacing its
        // session.
        return ReflectionHelpers.getField(AppHost.service, "session");
    }

    /** The notification action's intent goes to the service, then its session gets the command as from the system. */
    void tap(int action, String command) {
        // getSavedIntent recovers the intent wrapped in the action's PendingIntent; it is passed
        // with flags 0 and start id 1.
        AppHost.service.onStartCommand(shadowOf(notifications().get(0).actions[action].actionIntent).getSavedIntent(), 0, 1);
        deliver(command);
    }

    void deliver(String command) {
        // Calling a method such as onNext on the session's mCbStub with this package, pid and uid
        // reaches the session callback the way a system controller would. The 200 ms idle then
        // lets delayed work posted by the callback run.
        Object stub = ReflectionHelpers.getField(session().getMediaSession(), "mCbStub");
        ReflectionHelpers.callInstanceMethod(stub, command, ClassParameter.from(String.class, activity.getPackageName()),
                ClassParameter.from(int.class, Process.myPid()), ClassParameter.from(int.class, Process.myUid()));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        AppHost.idle();
    }

    /**
     * A device hands a receiver registered by the activity that activity as its context; Robolectric
     * hands it the application's ContextImpl, so the broadcast is delivered here as a device does.
     */
    void broadcast(Intent intent) {
        // MediaButtonReceiver entries are skipped, and the activity is passed as the context, so
        // only receivers whose filter matches the action get the intent.
        for (ShadowApplication.Wrapper w : shadowOf(activity.getApplication()).getRegisteredReceivers())
            if (!(w.broadcastReceiver instanceof MediaButtonReceiver) && w.intentFilter.matchAction(intent.getAction()))
                w.broadcastReceiver.onReceive(activity, intent);
        AppHost.idle();
    }

    void key(int code) {
        // Only an ACTION_DOWN event is sent; no key-up follows.
        broadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, code)));
    }

    @Test
    public void notificationNamesThePlayingSongAndItsActions() {
        Notification notification = notifications().get(0);
        assertPlaying("Autumn Road", true, "Pause");
        assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Title and intent action pairs for notification actions 0 to 2. Every action intent must
        // target MediaPlayerService.
        String[] expected = {"Previous", "action_previous", "Pause", "action_pause", "Next", "action_next"};
        for (int i = 0; i < 3; i++) {
            Intent intent = shadowOf(notification.actions[i].actionIntent).getSavedIntent();
            assertEquals(expected[2 * i], notification.actions[i].title);
            assertEquals(expected[2 * i + 1], intent.getAction());
            assertEquals(MediaPlayerService.class.getName(), intent.getComponent().getClassName());
        }

        // Removing the task must clear every posted notification.
        AppHost.service.onTaskRemoved(null);
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void notificationActionsChangeTheSongPauseAndResume() {
        MediaSessionCompat first = session();
        // Moving to the next song destroys the first session, checked through its mDestroyed flag,
        // and the checks that follow use the new one.
        tap(2, "onNext");
        assertTrue(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(first, "mImpl"), "mDestroyed"));
        assertPlaying("Blue River", true, "Pause");
        tap(0, "onPrevious");
        assertPlaying("Autumn Road", true, "Pause");
        tap(1, "onPause");
        assertPlaying("Autumn Road", false, "Play");
        tap(1, "onPlay");
        assertPlaying("Autumn Road", true, "Pause");
    }

    @Test
    public void artThatIsNoBitmapLeavesTheControlsWorking() {
        // The album art becomes a plain ColorDrawable, not a bitmap, and pausing must still update
        // the notification and session.
        activity.getPlayerFragment().albumArtView.setImageDrawable(new ColorDrawable(Color.GRAY));
        tap(1, "onPause");
        assertPlaying("Autumn Road", false, "Play");
    }

    @Test
    public void unbindingBeforeThePlayerAttachesReleasesNothing() {
        // Binds, unbinds and destroys a service with no activity or player attached; the test
        // passes if nothing throws.
        Robolectric.buildService(MediaPlayerService.class).create().bind().unbind().destroy();
    }

    @Test
    public void fastForwardAndRewindMoveThePosition() {
        // Twenty seconds of clock time lets the song play far enough that rewinding cannot hit
        // zero.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        int position = PlayerFragment.mediaPlayer.getCurrentPosition();
        deliver("onFastForward");
        // The expected values allow for the 200 ms each deliver lets playback run: 10 000 + 200
        // after fast forward, then 10 200 − 10 000 + 200 gives +400 after rewind, each within 100
        // ms.
        assertEquals(position + 10200, PlayerFragment.mediaPlayer.getCurrentPosition(), 100);
        deliver("onRewind");
        assertEquals(position + 400, PlayerFragment.mediaPlayer.getCurrentPosition(), 100);
        assertPlaying("Autumn Road", true, "Pause");
    }

    @Test
    public void headsetUnplugPausesAndItsKeysControlThePlayer() {
        // A plug broadcast with state 0 means unplugged and must pause. PLAY_PAUSE and HEADSETHOOK
        // then each toggle playback, and NEXT and PREVIOUS change the song.
        broadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertPlaying("Autumn Road", false, "Play");
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertPlaying("Autumn Road", true, "Pause");
        key(KeyEvent.KEYCODE_HEADSETHOOK);
        assertPlaying("Autumn Road", false, "Play");
        key(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertPlaying("Blue River", true, "Pause");
        key(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertPlaying("Autumn Road", true, "Pause");
    }

    @Test
    public void broadcastActionsDriveThePlayer() {
        // The app's own broadcast actions: NEXT and PREV change the song, and PLAY_PAUSE toggles
        // playback.
        broadcast(new Intent("fingertouch.ex.music.player.ACTION_NEXT"));
        assertPlaying("Blue River", true, "Pause");
        broadcast(new Intent("fingertouch.ex.music.player.ACTION_PREV"));
        assertPlaying("Autumn Road", true, "Pause");
        broadcast(new Intent("fingertouch.ex.music.player.ACTION_PLAY_PAUSE"));
        assertPlaying("Autumn Road", false, "Play");
        broadcast(new Intent("fingertouch.ex.music.player.ACTION_PLAY_PAUSE"));
        assertPlaying("Autumn Road", true, "Pause");
    }

    @Test
    public void unknownActionsDoNothing() {
        // An unknown service action, a STOP broadcast, a plug with state 1 and a STOP key must all
        // leave playback unchanged.
        AppHost.service.onStartCommand(new Intent(activity, MediaPlayerService.class).setAction("action_unknown"), 0, 1);
        broadcast(new Intent("fingertouch.ex.music.player.ACTION_STOP"));
        broadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        key(KeyEvent.KEYCODE_MEDIA_STOP);
        assertPlaying("Autumn Road", true, "Pause");
    }

    @Test
    public void destroyUnregistersTheReceiversAndUnbindsTheService() {
        controller.destroy();
        // After destroy, only MediaButtonReceiver entries may remain registered.
        for (ShadowApplication.Wrapper w : shadowOf(activity.getApplication()).getRegisteredReceivers())
            assertTrue(w.broadcastReceiver instanceof MediaButtonReceiver);
        // The activity itself is the ServiceConnection, so it must be the first connection
        // unbound.
        assertEquals(activity, shadowOf(activity.getApplication()).getUnboundServiceConnections().get(0));
    }
}
