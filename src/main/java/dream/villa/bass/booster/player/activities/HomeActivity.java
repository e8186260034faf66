/*
 * Holds the app's shared playback state in static fields that the player fragment, the sync tasks
 * and the screens read directly: the library, the play queue, the current position, the repeat and
 * shuffle flags, favourites, recents and playlists. onCreate loads that state from the media store
 * and preferences before it builds any view, then adds the player fragment, registers the headset
 * and control receivers and binds the notification service. Playback moves through selectSong,
 * which resets the shared player and asks the fragment to prepare the entry at currentIndex. After
 * each state change, updatePlaybackState decides whether to replay, advance or just redraw the
 * controls. Playlist edits made here are written back to preferences as JSON straight away.
 */
package dream.villa.bass.booster.player.activities;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.fragments.NewPlaylistFragment.NewPlaylistFragment;
import dream.villa.bass.booster.player.fragments.NewPlaylistFragment.PlaylistActionListener;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerListener;
import dream.villa.bass.booster.player.fragments.RecentsFragment.RecentsAdapter;
import dream.villa.bass.booster.player.fragments.RecentsFragment.RecentsFragment;
import dream.villa.bass.booster.player.fragments.SettingsFragment.SettingsFragment;
import dream.villa.bass.booster.player.fragments.SettingsFragment.ThemeCallbacks;
import dream.villa.bass.booster.player.headsetHandler.HeadSetControl;
import dream.villa.bass.booster.player.headsetHandler.HeadSetReceiver;
import dream.villa.bass.booster.player.interfaces.PlayerFragmentProvider;
import dream.villa.bass.booster.player.models.History;
import dream.villa.bass.booster.player.models.Playlist;
import dream.villa.bass.booster.player.models.PlaylistLibrary;
import dream.villa.bass.booster.player.models.Queue;
import dream.villa.bass.booster.player.models.QueueEntry;
import dream.villa.bass.booster.player.models.Song;
import dream.villa.bass.booster.player.notificationManager.AudioPlayerBroadcastReceiver;
import dream.villa.bass.booster.player.notificationManager.MediaPlayerService;
import dream.villa.bass.booster.player.notificationManager.MediaPlayerServiceBinder;
import dream.villa.bass.booster.player.notificationManager.PlayerControl;
import dream.villa.bass.booster.player.theme.ThemeColors;
import dream.villa.bass.booster.player.utils.DimensionUtils;
import dream.villa.bass.booster.player.utils.comparators.SongComparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home screen: the header, the screens' icons and the recents preview, with the player as
 * its bottom bar. It loads the library from the media store, holds the play queue and the saved
 * lists, and joins the player, the notification service and the headset and control receivers.
 */
public class HomeActivity extends AppCompatActivity implements PlaylistActionListener, ThemeCallbacks,
        HeadSetControl, PlayerControl, PlayerFragmentProvider, PlayerListener, ServiceConnection,
        View.OnClickListener {

    /**
     * Every song the media store returned, sorted; songsOf resolves saved ids against it, and
     * onShuffleDisabled uses its positions as the unshuffled order.
     */
    public static List<Song> allSongs;
    /**
     * Songs picked for a new playlist; savePlaylist copies them and clearSelection empties this
     * same list object, which is never replaced.
     */
    public static List<Song> selectedSongs = new ArrayList<>();
    /**
     * Favourite songs, loaded from preferences by id; the player adds and removes the current song
     * here and FavoritesSyncTask writes the ids back.
     */
    public static List<Song> favorites;
    public static PlaylistLibrary playlistLibrary;
    /**
     * Theme colour as an ARGB int, applied to the background, the header, the four icons and the
     * player's bar.
     */
    public static int themeColor;
    /**
     * True while the player fills the screen, false while it is the bottom bar; onControlClicked
     * flips it.
     */
    public static boolean isBottomBarHidden;
    /**
     * Up to the first ten recents; the home preview's adapter holds this list object, so
     * refreshRecentItems refills it in place.
     */
    public static List<QueueEntry> recentItems;
    public static History recentsStore;
    /**
     * The play queue; its item list is the one the player's cover flow shows, and both shuffle
     * handlers reorder it in place.
     */
    public static Queue playQueue;
    /**
     * Position in the play queue of the current entry; selectSong sets it and both shuffle
     * handlers keep it on the same entry.
     */
    public static int currentIndex;
    public static boolean advanceOnCompletion;
    public static boolean playerPaused;
    /**
     * Makes the next updatePlaybackState play the current entry again from the start; it is
     * cleared when used.
     */
    public static boolean replayRequested;
    public static boolean restartPending;
    public static boolean repeatOne;
    public static boolean repeatAll;
    public static boolean shuffleEnabled;
    public static float trackColorHue;
    public static float scaleFactor;

    public boolean isLoading;
    public RecentsAdapter recentsAdapter;
    public View themedBackground;
    public View themedHeader;
    public ImageView firstThemedIcon;
    public ImageView secondThemedIcon;
    public ImageView thirdThemedIcon;
    public ImageView fourthThemedIcon;
    final HeadSetReceiver headSetReceiver = new HeadSetReceiver();
    final AudioPlayerBroadcastReceiver controlReceiver = new AudioPlayerBroadcastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLoading = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        scaleFactor = getResources().getDisplayMetrics().density;
        int savedColor = PreferenceStore.getInt("pref_theme_color", this);
        // PreferenceStore.getInt gives 0 when no colour was saved, so 0 selects the first colour
        // of the theme palette instead.
        themeColor = savedColor != 0 ? savedColor : Color.parseColor(ThemeColors.getColors().get(0));
        // Static fields outlive a destroyed activity, so position and flags start over with each
        // creation.
        currentIndex = 0;
        isBottomBarHidden = false;
        advanceOnCompletion = playerPaused = replayRequested = restartPending = false;
        repeatOne = repeatAll = shuffleEnabled = false;
        // The library must load before any view is built: the recents adapter below takes
        // recentItems, and the player fragment's view reads the play queue when it is created.
        loadLibrary();

        themedBackground = findViewById(R.id.home_background);
        themedHeader = findViewById(R.id.home_header);
        firstThemedIcon = findViewById(R.id.icon_home);
        secondThemedIcon = findViewById(R.id.icon_new_playlist);
        thirdThemedIcon = findViewById(R.id.icon_recents);
        fourthThemedIcon = findViewById(R.id.icon_settings);
        themedBackground.setBackgroundColor(themeColor);
        themedHeader.setBackgroundColor(themeColor);
        for (ImageView icon : new ImageView[]{firstThemedIcon, secondThemedIcon, thirdThemedIcon, fourthThemedIcon}) {
            icon.getDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            icon.setOnClickListener(this);
        }
        RecyclerView preview = findViewById(R.id.recents_preview);
        preview.setLayoutManager(new LinearLayoutManager(this));
        recentsAdapter = new RecentsAdapter(recentItems, null, this);
        preview.setAdapter(recentsAdapter);

        // On recreation the fragment manager restores the player fragment, so a new one is added
        // only when the container is empty; commitNow adds it at once, so getPlayerFragment finds
        // it right away.
        if (getSupportFragmentManager().findFragmentById(R.id.player_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.player_container, new PlayerFragment()).commitNow();
        }
        IntentFilter headsetFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        // Each receiver is registered once per creation and unregistered in onDestroy.
        registerReceiver(headSetReceiver, headsetFilter);
        IntentFilter controlFilter = new IntentFilter("fingertouch.ex.music.player.ACTION_PLAY_PAUSE");
        controlFilter.addAction("fingertouch.ex.music.player.ACTION_NEXT");
        controlFilter.addAction("fingertouch.ex.music.player.ACTION_PREV");
        registerReceiver(controlReceiver, controlFilter);
        // When the binding completes, onServiceConnected hands this activity to the service.
        bindService(new Intent(this, MediaPlayerService.class), this, BIND_AUTO_CREATE);
        isLoading = false;
    }

    @Override
    protected void onDestroy() {
        // These calls pair with the registrations and the binding made in onCreate; Android throws
        // when a receiver that is not registered is unregistered.
        unregisterReceiver(headSetReceiver);
        unregisterReceiver(controlReceiver);
        unbindService(this);
        super.onDestroy();
    }

    /**
     * Reads every song of the media store, sorted by title, makes it the play queue, and reads
     * the saved favourites, recents and playlists.
     */
    void loadLibrary() {
        allSongs = new ArrayList<>();
        // The projection's order fixes the column indexes read below: 0 id, 1 title, 2 artist, 3
        // album, 4 file path, 5 duration.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION},
                null, null, null);
        // A null cursor leaves the library empty, so the queue is empty too and saved ids resolve
        // to no songs.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                allSongs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getLong(5)));
            }
            cursor.close();
        }
        Collections.sort(allSongs, new SongComparator());
        playQueue = new Queue();
        // Each library song becomes one queue entry flagged true, so the queue starts as the whole
        // library in sorted order.
        for (Song song : allSongs) playQueue.enqueue(new QueueEntry(true, song, null));
        // Saved lists are JSON arrays of song ids, and the store's default is an empty array, so a
        // first run yields empty lists.
        favorites = songsOf(PreferenceStore.getString("favorites", this));
        recentsStore = new History();
        // Recents are stored as song ids only; each is wrapped again in an entry flagged true,
        // which RecentsSyncTask needs to write it back.
        for (Song song : songsOf(PreferenceStore.getString("recents", this))) recentsStore.addItem(new QueueEntry(true, song, null));
        recentItems = new ArrayList<>();
        refreshRecentItems();
        playlistLibrary = new PlaylistLibrary();
        try {
            // Each saved playlist is an object whose songs field is itself a string holding a JSON
            // array of ids, as savePlaylists writes it.
            JSONArray playlists = new JSONArray(PreferenceStore.getString("playlists", this));
            for (int i = 0; i < playlists.length(); i++) {
                JSONObject playlist = playlists.getJSONObject(i);
                playlistLibrary.getPlaylists().add(new Playlist(playlist.getString("name"), songsOf(playlist.getString("songs"))));
            }
        } catch (JSONException e) {
            // A malformed playlist stops the loop there; playlists read before it stay in the
            // library.
            e.printStackTrace();
        }
    }

    /**
     * The songs of the library whose ids a JSON array lists, in its order.
     */
    static List<Song> songsOf(String ids) {
        // For each id in order, every library song with that id is added, and ids no longer in the
        // library are dropped: "[7,3]" gives song 7 then song 3. Text that is not a JSON array is
        // logged and gives the songs gathered so far.
        List<Song> songs = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(ids);
            for (int i = 0; i < array.length(); i++) {
                for (Song song : allSongs) if (song.getId() == array.getLong(i)) songs.add(song);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return songs;
    }

    static String idsOf(List<Song> songs) {
        JSONArray ids = new JSONArray();
        // Ids keep list order, so songs with ids 7 and 3 give "[7,3]", and songsOf turns that back
        // into the same songs while they are still in the library.
        for (Song song : songs) ids.put(song.getId());
        return ids.toString();
    }

    void savePlaylists() {
        JSONArray playlists = new JSONArray();
        try {
            for (Playlist playlist : playlistLibrary.getPlaylists()) {
                // The ids are put as a string, not as a nested array; loadLibrary reads them with
                // getString and songsOf parses that string again.
                playlists.put(new JSONObject().put("name", playlist.getName()).put("songs", idsOf(playlist.getSongs())));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every playlist is written each time, replacing the whole stored value.
        PreferenceStore.saveString("playlists", playlists.toString(), this);
    }

    /**
     * The home preview shows the first ten recents; Math.min keeps the loop within the store when
     * it holds fewer, and with an empty store the preview stays empty.
     */
    public void refreshRecentItems() {
        // Cleared and refilled in place because the preview's adapter holds this list object.
        recentItems.clear();
        for (int i = 0; i < Math.min(10, recentsStore.getItems().size()); i++) recentItems.add(recentsStore.getItems().get(i));
        // The adapter is still null when loadLibrary calls this during onCreate, before the
        // preview exists.
        if (recentsAdapter != null) recentsAdapter.notifyDataSetChanged();
    }

    void showScreen(Fragment screen) {
        // An expanded player would cover the new screen, so it is collapsed first.
        if (isBottomBarHidden) onControlClicked();
        // Each screen goes on the back stack, so Back returns to the previous one.
        getSupportFragmentManager().beginTransaction().replace(R.id.screen_container, screen).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_home:
                // Popping with a null name and the inclusive flag clears the whole back stack,
                // leaving the home screen.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case R.id.icon_new_playlist:
                showScreen(new NewPlaylistFragment());
                break;
            case R.id.icon_recents:
                showScreen(new RecentsFragment());
                break;
            case R.id.icon_settings:
                openSettings();
                break;
        }
    }

    @Override
    public PlayerFragment getPlayerFragment() {
        return (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.player_container);
    }

    /**
     * reset returns the shared MediaPlayer to its idle state so that a new data source can be set;
     * clearing playerReady keeps startPlayback from starting the old track.
     */
    public void resetPlayer() {
        PlayerFragment.mediaPlayer.reset();
        PlayerFragment.playerReady = false;
    }

    /**
     * Plays the queue entry at the given position.
     */
    public void selectSong(int position) {
        currentIndex = position;
        resetPlayer();
        getPlayerFragment().playCurrent();
    }

    /**
     * A replay request or the end of a track moves the player on; otherwise the play/pause
     * control and the notification follow the player's state.
     */
    @Override
    public void updatePlaybackState() {
        // Index of the last queue entry; -1 for an empty queue.
        int last = playQueue.getItems().size() - 1;
        // A completion counts only while playbackEnded is false; repeat-one is checked before
        // repeat-all, so with both on the same entry plays again.
        if (replayRequested || (PlayerFragment.trackCompleted && !PlayerFragment.playbackEnded && repeatOne)) {
            replayRequested = false;
            selectSong(currentIndex);
            return;
        }
        // After a completion the queue moves on unless this was the last entry without repeat-all:
        // in a five-entry queue last is 4, so at index 4 play stops there, or wraps to 0 through
        // playNext when repeat-all is on.
        if (PlayerFragment.trackCompleted && !PlayerFragment.playbackEnded && (repeatAll || currentIndex < last)) {
            playNext();
            return;
        }
        // With no move, the button shows pause while playerPaused is false and play otherwise;
        // playerCallback, when set, refreshes its own view of the state.
        getPlayerFragment().showPlaying(!playerPaused);
        if (getPlayerFragment().playerCallback != null) getPlayerFragment().playerCallback.refresh();
    }

    /**
     * The player's bar expands to the whole screen, or collapses back to the bar.
     */
    @Override
    public void onControlClicked() {
        isBottomBarHidden = !isBottomBarHidden;
        View player = findViewById(R.id.player_container);
        // Expanded, the player fills its parent; collapsed, it is 65 dp tall, converted to pixels
        // for this screen.
        player.getLayoutParams().height = isBottomBarHidden ? ViewGroup.LayoutParams.MATCH_PARENT : DimensionUtils.dpToPx(65, this);
        player.requestLayout();
    }

    @Override
    public void playNext() {
        // Past the last entry repeat-all wraps to the first and without it nothing plays; the
        // isEmpty check keeps an empty queue from selecting index 0.
        if (currentIndex < playQueue.getItems().size() - 1) selectSong(currentIndex + 1);
        else if (repeatAll && !playQueue.getItems().isEmpty()) selectSong(0);
    }

    @Override
    public void playPrevious() {
        // At the first entry repeat-all wraps to the last; without it the call does nothing.
        if (currentIndex > 0) selectSong(currentIndex - 1);
        else if (repeatAll && !playQueue.getItems().isEmpty()) selectSong(playQueue.getItems().size() - 1);
    }

    @Override
    public void openSettings() {
        showScreen(new SettingsFragment());
    }

    /**
     * Lets the user pick a saved playlist, and adds the entry's song to it.
     */
    @Override
    public void addToPlaylist(final QueueEntry entry) {
        final List<Playlist> playlists = playlistLibrary.getPlaylists();
        String[] names = new String[playlists.size()];
        // Names are listed in the library's order, so the dialog's which index picks the same
        // playlist back.
        for (int i = 0; i < names.length; i++) names[i] = playlists.get(i).getName();
        new AlertDialog.Builder(this).setTitle("Add to playlist").setItems(names, (dialog, which) -> {
            // The song is appended even when the playlist already holds it, and every playlist is
            // saved at once.
            playlists.get(which).getSongs().add(entry.getSong());
            savePlaylists();
        }).show();
    }

    /**
     * The player has paused; stopping also returns it to the start of the track.
     */
    @Override
    public void stopPlayback() {
        // Seeking to 0 first makes the next play start the track over; updatePlaybackState then
        // redraws the button as paused unless a replay or an advance is pending.
        PlayerFragment.mediaPlayer.seekTo(0);
        playerPaused = true;
        updatePlaybackState();
    }

    /**
     * Shuffles every other entry of the queue around the current one, which keeps its place.
     */
    @Override
    public void onShuffleEnabled() {
        List<QueueEntry> entries = playQueue.getItems();
        // For A B C D E with the current entry C at index 2, C is taken out, the other four are
        // shuffled, and C goes back at index 2, so currentIndex still points at it.
        QueueEntry current = entries.remove(currentIndex);
        Collections.shuffle(entries);
        entries.add(currentIndex, current);
    }

    /**
     * Puts the queue back in library order, following the current entry.
     */
    @Override
    public void onShuffleDisabled() {
        List<QueueEntry> entries = playQueue.getItems();
        QueueEntry current = entries.get(currentIndex);
        // Entries are ordered by their song's position in allSongs; the sort is stable, so entries
        // of the same song keep their order.
        Collections.sort(entries, (first, second) -> allSongs.indexOf(first.getSong()) - allSongs.indexOf(second.getSong()));
        // The current entry is found again at its new position, so the current song stays current
        // after the reorder.
        currentIndex = entries.indexOf(current);
    }

    /**
     * The prepared track goes to the front of the recents.
     */
    @Override
    public void onTrackPrepared() {
        QueueEntry played = playQueue.getItems().get(currentIndex);
        List<QueueEntry> recents = recentsStore.getItems();
        // Earlier entries of the same Song object are removed, walking backwards so a removal
        // never shifts an index still to visit; the song then appears once, at the front.
        for (int i = recents.size() - 1; i >= 0; i--) if (recents.get(i).getSong() == played.getSong()) recents.remove(i);
        recents.add(0, played);
        refreshRecentItems();
    }

    /**
     * Asks for a name and saves the selected songs as a playlist under it.
     */
    @Override
    public void savePlaylist() {
        final EditText nameField = new EditText(this);
        new AlertDialog.Builder(this).setTitle("Playlist name").setView(nameField)
                .setPositiveButton("Save", (dialog, which) -> {
                    // The selection is copied, so a later clearSelection does not empty the saved
                    // playlist; the name is taken as typed, empty or not.
                    playlistLibrary.getPlaylists().add(new Playlist(nameField.getText().toString(), new ArrayList<>(selectedSongs)));
                    savePlaylists();
                    // Closes the screen on top of the back stack once the playlist is saved.
                    getSupportFragmentManager().popBackStack();
                })
                .setNegativeButton("Cancel", null).show();
    }

    @Override
    public void clearSelection() {
        selectedSongs.clear();
    }

    @Override
    public void setPickerVisibility(int visibility) {
        findViewById(R.id.layout_bottomsheet_colorpicker).setVisibility(visibility);
    }

    /**
     * The player's bar takes the new theme colour too.
     */
    @Override
    public void onThemeChanged() {
        getPlayerFragment().controlsLayout.setBackgroundColor(themeColor);
    }

    @Override
    public void onHeadsetUnplugged() {
        // Only a playing track is toggled, so unplugging never starts playback.
        if (isPlaying()) togglePlayback();
    }

    @Override
    public void onPlayPause() {
        togglePlayback();
    }

    @Override
    public void onNext() {
        playNext();
    }

    @Override
    public void onPrevious() {
        playPrevious();
    }

    @Override
    public void setPlaying(boolean playing) {
        playerPaused = !playing;
    }

    @Override
    public void sendCommand(int command) {
        // handleCommand ignores any code it does not know.
        getPlayerFragment().handleCommand(command);
    }

    @Override
    public void togglePlayback() {
        getPlayerFragment().togglePlayback();
    }

    @Override
    public boolean isPlaying() {
        return PlayerFragment.mediaPlayer.isPlaying();
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return PlayerFragment.mediaPlayer;
    }

    /**
     * The binder is cast to MediaPlayerServiceBinder, so it must come from MediaPlayerService.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ((MediaPlayerServiceBinder) binder).getService().attachPlayer(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
