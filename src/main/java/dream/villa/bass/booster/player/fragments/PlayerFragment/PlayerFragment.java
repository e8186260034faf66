/*
 * Creates the shared MediaPlayer and publishes it, the current song and the playback flags as
 * static fields that the host activity and the sync tasks read. The host chooses the queue
 * position and, after resetting the player, calls playCurrent; the fragment shows that entry and
 * prepares it asynchronously. Once playerReady is set, startPlayback starts it and reports through
 * PlayerListener.updatePlaybackState. Clicks, seek bar moves and player events go to separate
 * listener objects that each get this fragment. While the view exists, a one-second timer and a
 * visualizer on the player's audio session run alongside.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.images.ImageLoader;
import dream.villa.bass.booster.player.models.OnlineTrack;
import dream.villa.bass.booster.player.models.QueueEntry;
import dream.villa.bass.booster.player.models.Song;
import dream.villa.bass.booster.player.snappyrecyclerview.AlbumArtAdapter;
import dream.villa.bass.booster.player.snappyrecyclerview.SnappyRecyclerView;
import dream.villa.bass.booster.player.visualizers.VisualizerView;

import java.io.IOException;
import java.util.Timer;

/**
 * The player: the bar with the current song and play/pause, and, expanded, the cover flow over
 * the play queue, the spectrum, the seek bar and the controls. The host activity must implement
 * PlayerListener.
 */
public class PlayerFragment extends Fragment {

    /**
     * Made anew in each onCreate and released in onDestroy; the host activity resets it, queries
     * it and seeks it directly.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * The hosting activity, set on attach; the sync tasks use it as their Context for preferences.
     */
    public static Activity activity;
    public static boolean isLocalSong;
    public static Song currentSong;
    public static OnlineTrack currentTrack;
    public static boolean trackCompleted;
    public static boolean playbackEnded;
    /**
     * Cleared whenever the player is created or reset; startPlayback starts the track only while
     * it is true.
     */
    public static boolean playerReady;
    public static VisualizerView spectrumView;

    public PlayerListener playerListener;
    public PlayerCallback playerCallback;
    public HomeActivity homeActivity;
    public QueueEntry activeTrack;
    public ImageView albumArtView;
    public TextView titleView;
    SeekBar seekBar;
    TextView elapsedTimeText;
    Pair<Integer, String> elapsedTime;
    View bufferingView;
    public View controlsLayout;
    View progressLayout;
    ImageView playPauseButton;
    ImageView repeatButton;
    ImageView shuffleButton;
    ImageView favoriteButton;
    ImageView overflowButton;
    SnappyRecyclerView coverFlow;
    AlbumArtAdapter queueAdapter;
    public final PlaybackControls playbackControls = new PlaybackControls();
    boolean isFavorite;
    boolean playRequested;
    public boolean skipToggle;
    boolean userSeeking;
    long seekStartTime;
    long seekEndTime;
    boolean preparing;
    ImageLoader imageLoader;
    Timer progressTimer;
    Visualizer visualizer;
    /**
     * One instance of each, so showPlaying can swap the button between them and togglePlayback can
     * call them directly.
     */
    final PlayClickListener playClickListener = new PlayClickListener(this);
    final PauseClickListener pauseClickListener = new PauseClickListener(this);

    /**
     * Moves the playing track by ten seconds, for the media session's fast forward and rewind.
     */
    public class PlaybackControls {
        public void fastForward() {
            // Clamped to the duration: from 55000 ms of a 60000 ms track the jump lands on 60000.
            mediaPlayer.seekTo(Math.min(mediaPlayer.getCurrentPosition() + 10000, mediaPlayer.getDuration()));
        }

        public void rewind() {
            // Clamped at zero: from 4000 ms the rewind lands on 0, not -6000.
            mediaPlayer.seekTo(Math.max(mediaPlayer.getCurrentPosition() - 10000, 0));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host is a HomeActivity.
        homeActivity = (HomeActivity) context;
        playerListener = (PlayerListener) context;
        activity = homeActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader(getContext());
        // These flags are static, so each new fragment clears what an earlier player left.
        trackCompleted = false;
        playbackEnded = false;
        playerReady = false;
        mediaPlayer = new MediaPlayer();
        // Listeners are set before any data source, so the first track's preparation, completion
        // and errors are all reported.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controlsLayout = view.findViewById(R.id.controls_layout);
        albumArtView = view.findViewById(R.id.album_art);
        titleView = view.findViewById(R.id.track_title);
        playPauseButton = view.findViewById(R.id.play_pause_button);
        bufferingView = view.findViewById(R.id.buffering_view);
        coverFlow = view.findViewById(R.id.cover_flow);
        spectrumView = view.findViewById(R.id.spectrum_view);
        progressLayout = view.findViewById(R.id.progress_layout);
        elapsedTimeText = view.findViewById(R.id.elapsed_time);
        seekBar = view.findViewById(R.id.seek_bar);
        shuffleButton = view.findViewById(R.id.shuffle_button);
        repeatButton = view.findViewById(R.id.repeat_button);
        favoriteButton = view.findViewById(R.id.favorite_button);
        overflowButton = view.findViewById(R.id.overflow_button);

        // The bar starts in the saved theme colour; onThemeChanged repaints it later.
        controlsLayout.setBackgroundColor(HomeActivity.themeColor);
        controlsLayout.setOnClickListener(new ControlClickListener(this));
        // The button starts with the play listener; showPlaying swaps in the pause listener while
        // playing.
        playPauseButton.setOnClickListener(playClickListener);
        view.findViewById(R.id.next_button).setOnClickListener(new NextClickListener(this));
        view.findViewById(R.id.previous_button).setOnClickListener(new PreviousClickListener(this));
        view.findViewById(R.id.replay_button).setOnClickListener(new PlayPauseClickListener(this));
        view.findViewById(R.id.stop_button).setOnClickListener(new SafeStopClickListener(this));
        shuffleButton.setOnClickListener(new ShuffleClickListener(this));
        repeatButton.setOnClickListener(new RepeatClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        overflowButton.setOnClickListener(new OverflowMenuClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarTimingListener(this));

        // The adapter gets the queue's own item list, so shuffling reorders the list the cover
        // flow reads.
        queueAdapter = new AlbumArtAdapter(getContext(), coverFlow, HomeActivity.playQueue.getItems());
        coverFlow.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        coverFlow.setAdapter(queueAdapter);
        coverFlow.setActivity(homeActivity);
        coverFlow.addOnItemTouchListener(new PlayerItemClickListener(this, coverFlow));

        // The visualizer follows this player's audio session and captures at half the maximum rate
        // with FFT data only, which feeds the spectrum.
        visualizer = new Visualizer(mediaPlayer.getAudioSessionId());
        visualizer.setDataCaptureListener(new VisualizerCaptureListener(this), Visualizer.getMaxCaptureRate() / 2, false, true);
        visualizer.setEnabled(true);

        progressTimer = new Timer();
        // Runs at once and then every 1000 ms on the timer's own thread, until onDestroyView
        // cancels it.
        progressTimer.scheduleAtFixedRate(new ProgressTimerTask(this), 0, 1000);

        // get(currentIndex) throws on an empty queue, so nothing is shown then.
        if (!HomeActivity.playQueue.getItems().isEmpty()) showCurrent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled and released with the view, since onViewCreated makes new ones for each view.
        progressTimer.cancel();
        visualizer.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player outlives the view and is released only with the fragment.
        mediaPlayer.release();
    }

    /**
     * Shows the queue entry at currentIndex as the active track: its title, art and favourite
     * state, with the cover flow on it.
     */
    void showCurrent() {
        // currentIndex must be a valid position in the shared queue.
        activeTrack = HomeActivity.playQueue.getItems().get(HomeActivity.currentIndex);
        isLocalSong = activeTrack.getSelected();
        currentSong = activeTrack.getSong();
        currentTrack = activeTrack.getSource();
        titleView.setText(currentSong.getTitle());
        imageLoader.displayImage(currentSong.getPath(), albumArtView);
        // contains compares by Song equality against the favourites list.
        isFavorite = HomeActivity.favorites.contains(currentSong);
        favoriteButton.setImageResource(isFavorite ? R.drawable.ic_fillfavorite_player : R.drawable.ic_borderfavorite_player);
        coverFlow.scrollToPosition(HomeActivity.currentIndex);
    }

    /**
     * Prepares the track at currentIndex on a reset player; PreparedListener starts it.
     */
    public void playCurrent() {
        showCurrent();
        // preparing stays true until startPlayback runs with playerReady set, so a play tap during
        // preparation does not reset the player again.
        preparing = true;
        bufferingView.setVisibility(View.VISIBLE);
        controlsLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        try {
            // setDataSource needs an idle player, hence the reset before each call; an IOException
            // is logged and no preparation starts.
            mediaPlayer.setDataSource(currentSong.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the prepared track; before any track is prepared, prepares the current one.
     */
    void startPlayback() {
        if (playerReady) {
            preparing = false;
            // The seek bar works in milliseconds, so its maximum is the track's duration.
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            playbackEnded = false;
            // The flags are set before updatePlaybackState, which reads playerPaused to draw the
            // button.
            HomeActivity.playerPaused = false;
            HomeActivity.advanceOnCompletion = true;
            playerListener.updatePlaybackState();
        } else if (activeTrack != null && !preparing) {
            homeActivity.resetPlayer();
            playCurrent();
        }
    }

    /**
     * Pauses a playing track, otherwise plays, through the pause and play listeners.
     */
    public void togglePlayback() {
        (mediaPlayer.isPlaying() ? pauseClickListener : playClickListener).onClick(playPauseButton);
    }

    /**
     * Shows pause while playing and play otherwise, with the matching listener.
     */
    public void showPlaying(boolean playing) {
        playPauseButton.setImageResource(playing ? R.drawable.ic_pause_splayer : R.drawable.ic_play_splayer);
        playPauseButton.setOnClickListener(playing ? pauseClickListener : playClickListener);
    }

    /**
     * 2 plays the next track, 3 the previous one, 6 publishes the state after a toggle.
     */
    public void handleCommand(int command) {
        // Any other code is ignored.
        if (command == 2) playerListener.playNext();
        else if (command == 3) playerListener.playPrevious();
        else if (command == 6) playerListener.updatePlaybackState();
    }

    void addToFavorites() {
        // add appends even when the song is already there, and remove drops only the first match;
        // neither saves the list.
        HomeActivity.favorites.add(currentSong);
    }

    void removeFromFavorites() {
        HomeActivity.favorites.remove(currentSong);
    }

    /**
     * Minutes, and seconds as two digits: 187000 ms gives 3 and "07".
     */
    Pair<Integer, String> formatTime(int ms) {
        // Minutes are not capped: 3723000 ms gives 62 and "03".
        return new Pair<>(ms / 60000, String.format("%02d", ms / 1000 % 60));
    }
}
