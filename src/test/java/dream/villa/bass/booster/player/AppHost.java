/*
 * Prepares a test run before HomeActivity starts. Song rows go into the MediaStore provider, and
 * each path is registered with ShadowMediaPlayer. A MediaPlayerService is bound in advance so the
 * activity's bindService reaches it. fillMediaStore must run before launch, and idle drains both
 * the main looper and the AsyncTask pool, so screens are settled when asserts run.
 */
package dream.villa.bass.booster.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;

import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.notificationManager.MediaPlayerService;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The host side of a run: the media store stand-in filled with songs (title, artist, album, path,
 * duration in ms), each also known to Robolectric's media player, and the notification service
 * that HomeActivity binds.
 */
public class AppHost {

    /**
     * The service instance the activity binds to; fillMediaStore replaces it on each call.
     */
    public static MediaPlayerService service;

    public static final String[][] THREE_SONGS = {
            {"Moonlight", "Ann", "Nights", "/music/moonlight.mp3", "180000"},
            {"Autumn Road", "Bob", "Seasons", "/music/autumn.mp3", "200000"},
            {"Blue River", "Cid", "Waters", "/music/river.mp3", "150000"}};

    /**
     * Each non-blank line of the file is split on tabs into the five fields that fillMediaStore
     * expects.
     */
    public static List<String[]> readSongs(String file) throws Exception {
        List<String[]> songs = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file))) if (!line.trim().isEmpty()) songs.add(line.split("\t"));
        return songs;
    }

    public static void fillMediaStore(Iterable<String[]> songs) {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is registered under the "media" authority before any insert, so those
        // inserts reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (String[] song : songs) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Audio.Media.TITLE, song[0]);
            row.put(MediaStore.Audio.Media.ARTIST, song[1]);
            row.put(MediaStore.Audio.Media.ALBUM, song[2]);
            row.put(MediaStore.Audio.Media.DATA, song[3]);
            row.put(MediaStore.Audio.Media.DURATION, Long.parseLong(song[4]));
            app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
            // The zero preparation delay makes prepare finish at once; the duration, for example
            // 180000 ms for a three-minute song, sets when playback completes.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song[3]), new ShadowMediaPlayer.MediaInfo(Integer.parseInt(song[4]), 0));
        }
        // The binder is registered after the service is created, so HomeActivity's bind connects
        // to this instance.
        service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                service.onBind(new Intent(app, MediaPlayerService.class)));
    }

    /**
     * Example: start(THREE_SONGS) loads three songs and returns the controller after setup and
     * idle.
     */
    public static ActivityController<HomeActivity> start(String[]... songs) {
        fillMediaStore(java.util.Arrays.asList(songs));
        return launch();
    }

    public static ActivityController<HomeActivity> launch() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Runs what the main looper has due and waits for the background sync tasks.
     */
    public static void idle() {
        // The loop repeats because a finished background task can post results to the main looper,
        // and running those results can start new tasks.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) Thread.yield();
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }
}
