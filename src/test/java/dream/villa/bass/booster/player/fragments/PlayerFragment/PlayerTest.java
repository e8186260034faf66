/*
 * Plays THREE_SONGS through HomeActivity's player: play and pause, end of track with each repeat
 * mode, next and previous, shuffle, cover scrolling, seeking and buffering, recents and
 * favourites. Each test starts a new activity, reads the player's shared static state, and moves
 * Robolectric's clock so the shadow media player reaches track ends.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import dream.villa.bass.booster.player.AppHost;
import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.PreferenceStore;
import dream.villa.bass.booster.player.models.QueueEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    ActivityController<HomeActivity> controller;
    HomeActivity activity;
    PlayerFragment player;

    @Before
    public void start() {
        controller = AppHost.start(AppHost.THREE_SONGS);
        activity = controller.get();
        player = activity.getPlayerFragment();
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        AppHost.idle();
    }

    String playing() {
        // Gives the current title plus "playing" or "paused", for example "Autumn Road playing".
        return PlayerFragment.currentSong.getTitle() + (PlayerFragment.mediaPlayer.isPlaying() ? " playing" : " paused");
    }

    void play(long ms) {
        // Moves the main looper's clock, so playback advances and completion fires when a track
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        AppHost.idle();
    }

    @Test
    public void playPauseResumeAndReplay() {
        tap(R.id.play_pause_button);
        assertEquals("Autumn Road playing", playing());
        play(5000);
        tap(R.id.play_pause_button);
        assertEquals("Autumn Road paused", playing());
        int position = PlayerFragment.mediaPlayer.getCurrentPosition();
        tap(R.id.play_pause_button);
        assertEquals("Autumn Road playing", playing());
        // Robolectric's clock moves a frame (15 ms) on each redraw, so resuming is checked to the frame.
        assertEquals(position, PlayerFragment.mediaPlayer.getCurrentPosition(), 100);
        play(3000);
        tap(R.id.replay_button);
        assertEquals("Autumn Road playing", playing());
        // Replay restarts the track, so the position is back near zero.
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() < 1000);
    }

    @Test
    public void endOfTrackFollowsRepeatAndStopsAfterTheLastSong() {
        tap(R.id.play_pause_button);
        // 200000 ms is the full length of Autumn Road, so it ends and the next song in the queue
        // starts.
        play(200000);
        assertEquals("Blue River playing", playing());
        tap(R.id.repeat_button);
        tap(R.id.repeat_button);
        // Two repeat taps give repeat-one, so Blue River starts again when its 150000 ms are over.
        assertTrue(HomeActivity.repeatOne && !HomeActivity.repeatAll);
        play(150000);
        assertEquals("Blue River playing", playing());
        tap(R.id.repeat_button);
        assertFalse(HomeActivity.repeatOne || HomeActivity.repeatAll);
        tap(R.id.next_button);
        assertEquals("Moonlight playing", playing());
        tap(R.id.next_button);
        play(180000);
        // After the last song ends with repeat off, Moonlight stays current and paused.
        assertEquals("Moonlight paused", playing());
        tap(R.id.play_pause_button);
        assertEquals("Moonlight playing", playing());
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() < 1000);
        tap(R.id.repeat_button);
        tap(R.id.next_button);
        // One repeat tap from off makes next wrap from the last song to the first, and previous
        // wrap back.
        assertEquals("Autumn Road playing", playing());
        tap(R.id.previous_button);
        assertEquals("Moonlight playing", playing());
        player.handleCommand(3);
        AppHost.idle();
        // As traced here, command 3 steps back from Moonlight to Blue River and command 2 steps
        // forward again.
        assertEquals("Blue River playing", playing());
        player.handleCommand(2);
        AppHost.idle();
        assertEquals("Moonlight playing", playing());
    }

    @Test
    public void shuffleKeepsTheCurrentSongAndUndoesToLibraryOrder() {
        activity.selectSong(1);
        AppHost.idle();
        QueueEntry current = HomeActivity.playQueue.getItems().get(1);
        tap(R.id.shuffle_button);
        assertTrue(HomeActivity.shuffleEnabled);
        // Turning shuffle on keeps the playing entry at currentIndex.
        assertEquals(current, HomeActivity.playQueue.getItems().get(HomeActivity.currentIndex));
        tap(R.id.shuffle_button);
        assertEquals(1, HomeActivity.currentIndex);
        // Turning shuffle off restores library order, with Blue River back at index 1, and
        // playback continues.
        assertEquals("Moonlight", HomeActivity.playQueue.getItems().get(2).getSong().getTitle());
        assertEquals("Blue River playing", playing());
    }

    @Test
    public void settlingOnAnotherCoverPlaysIt() {
        tap(R.id.controls_layout);
        assertTrue(HomeActivity.isBottomBarHidden);
        player.coverFlow.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the cover flow settles on cover 2 and
        // plays that song.
        player.coverFlow.onScrollStateChanged(0);
        AppHost.idle();
        assertEquals("Moonlight playing", playing());
        assertEquals("Moonlight", player.titleView.getText().toString());
        tap(R.id.controls_layout);
        assertFalse(HomeActivity.isBottomBarHidden);
    }

    @Test
    public void seekingTimingAndBuffering() {
        tap(R.id.play_pause_button);
        play(65000);
        assertTrue(player.visualizer.getEnabled());
        shadowOf(PlayerFragment.spectrumView).clearWasInvalidated();
        new ProgressTimerTask(player).run();
        assertTrue(shadowOf(PlayerFragment.spectrumView).wasInvalidated());
        // 65000 ms is 65 s, which shows as 1:05.
        assertEquals("1:05", player.elapsedTimeText.getText().toString());
        player.seekBar.setProgress(125000);
        new SeekBarTimingListener(player).onStopTrackingTouch(player.seekBar);
        AppHost.idle();
        assertEquals(125000, PlayerFragment.mediaPlayer.getCurrentPosition(), 100);
        assertEquals("2:05", player.elapsedTimeText.getText().toString());
        shadowOf(PlayerFragment.mediaPlayer).invokeInfoListener(android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, player.bufferingView.getVisibility());
        ReflectionHelpers.<android.media.MediaPlayer.OnBufferingUpdateListener>getField(PlayerFragment.mediaPlayer,
                "mOnBufferingUpdateListener").onBufferingUpdate(PlayerFragment.mediaPlayer, 50);
        // 50 percent buffered of the 200000 ms track gives a secondary progress of 100000.
        assertEquals(100000, player.seekBar.getSecondaryProgress());
    }

    @Test
    public void eachPreparedTrackIsCountedAndGoesFirstInTheRecents() {
        tap(R.id.play_pause_button);
        tap(R.id.next_button);
        tap(R.id.previous_button);
        // Autumn Road's count reaches 2 because it is prepared again by previous.
        assertEquals(2, PreferenceStore.getInt("play_count_" + PlayerFragment.currentSong.getId(), activity));
        // Three prepares give two entries, so the recents hold Autumn Road once, at the front.
        assertEquals(2, HomeActivity.recentItems.size());
        assertEquals("Autumn Road", HomeActivity.recentItems.get(0).getSong().getTitle());
        assertEquals(HomeActivity.recentItems.size(), activity.recentsAdapter.getItemCount());
    }

    @Test
    public void favouriteIsSavedAndShownAfterARestart() {
        tap(R.id.play_pause_button);
        tap(R.id.favorite_button);
        controller.recreate();
        AppHost.idle();
        player = controller.get().getPlayerFragment();
        // The favourite is still shown on the player screen after the activity is recreated.
        assertTrue(player.isFavorite);
        assertEquals("Autumn Road", HomeActivity.favorites.get(0).getTitle());
    }
}
