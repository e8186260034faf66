/*
 * Runs a media session and an ongoing playback notification for the player fragment, reading the
 * current song, album art and MediaPlayer state from PlayerFragment's static fields. setupSession
 * releases any old session, builds a new one with metadata and playback state, and installs a
 * MediaSessionCallback; handleAction then maps an intent's action to the session's transport
 * controls, which reach that callback. The fragment comes from a PlayerFragmentProvider in
 * attachPlayer or from HomeActivity in onStartCommand, and both register this service as the
 * fragment's playerCallback so refresh can redraw the notification, whose buttons send intents
 * back here.
 */
package dream.villa.bass.booster.player.notificationManager;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.support.v4.media.MediaMetadataCompat;
import androidx.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.PreferenceStore;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerCallback;
import dream.villa.bass.booster.player.interfaces.PlayerFragmentProvider;

public class MediaPlayerService extends Service implements PlayerCallback {

    /**
     * Fetched again on each showNotification and onTaskRemoved call.
     */
    private NotificationManagerCompat notifier;
    /**
     * Set by attachPlayer or onStartCommand; setupSession and updateMetadata do nothing while it
     * is null.
     */
    PlayerFragment playerFragment;
    private MediaPlayer mediaPlayer;
    /**
     * Null until setupSession runs with a fragment present.
     */
    private MediaSessionCompat session;
    /**
     * Taken from the current session; handleAction ignores every action while it is null.
     */
    private MediaControllerCompat controller;
    private boolean started = false;
    private PlayerFragmentProvider player;
    /**
     * The intent passed to onBind, kept so that attachPlayer can handle its action once a session
     * exists.
     */
    Intent intent;
    /**
     * Used as the notification id and as the request code of the delete intent.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * The intent saved by onBind is handled only after setupSession has made a controller; if the
     * provider yields no fragment, no session is built and that action is ignored.
     */
    public void attachPlayer(PlayerFragmentProvider player)
    {
        this.player=player;
        this.playerFragment = player.getPlayerFragment();
        if (this.playerFragment != null) {
            playerFragment.playerCallback = this;
        }
        setupSession();
        handleAction(intent);
    }

    /**
     * Every bind replaces the saved intent, and a binder wrapping this service is returned.
     */
    @Override
    public IBinder onBind(Intent intent) {
        this.intent=intent;
        return new MediaPlayerServiceBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Looks up the fragment through the static activity reference; if the lookup throws, the
        // exception is logged and playerFragment keeps its earlier value.
        try {
            playerFragment = ((HomeActivity) PlayerFragment.activity).getPlayerFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (playerFragment != null) {
            playerFragment.playerCallback = this;
        }

        // The session is rebuilt on every start command before the intent's action is dispatched
        // to it.
        setupSession();
        handleAction(intent);

        // Returns the restart mode given by Service's default implementation.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Maps an action string, ignoring case, to one transport control call, which the session
     * passes on to MediaSessionCallback. A null intent, a null action, a missing controller or an
     * unknown action does nothing; ACTION_STOP comes from the notification's delete intent.
     */
    private void handleAction(Intent intent)
    {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_PLAY)) {
                controller.getTransportControls().play();
            } else if (controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_PAUSE)) {
                controller.getTransportControls().pause();
            } else if (controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_FAST_FORWARD)) {
               controller.getTransportControls().fastForward();
            } else if ( controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_REWIND)) {
                controller.getTransportControls().rewind();
            }else if (controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_PREVIOUS)) {
                controller.getTransportControls().skipToPrevious();
            }else if (controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_NEXT)) {
                controller.getTransportControls().skipToNext();
            }
            else if (controller!=null && action.equalsIgnoreCase(MediaActions.ACTION_STOP)) {
                controller.getTransportControls().stop();
            }
        }
    }

    /**
     * Builds and posts the ongoing media notification with the previous button, the given
     * play/pause action and the next button, then pushes the same state into the session through
     * updateMetadata. An attached playerFragment is required, since its titleView supplies the
     * title.
     */
    void showNotification(NotificationCompat.Action playPauseAction) {
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        // Index 1 is the play/pause action, the second one added below, so the compact view shows
        // only that button.
        mediaStyle.setShowActionsInCompactView(new int[]{1});
        mediaStyle.setMediaSession(this.session.getSessionToken());

        // Clearing the notification sends ACTION_STOP back to this service, where handleAction
        // turns it into a stop call.
        Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
        intent.setAction(MediaActions.ACTION_STOP);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), NOTIFICATION_ID, intent, 0);

        // Artist text is filled only for local songs; otherwise it stays empty.
        String artist="";

        if(playerFragment !=null && PlayerFragment.isLocalSong)
            artist= PlayerFragment.currentSong.getArtist();

        Intent homeIntent = new Intent(this, HomeActivity.class);
        PendingIntent homePendingIntent= PendingIntent.getActivity(this,0,homeIntent,0);

        Bitmap icon = null;

        // A failure to read the album art, such as a drawable that is not a bitmap or a missing
        // one, is logged, and the default drawable below is used instead.
        try{
             icon  = ((BitmapDrawable)this.playerFragment.albumArtView.getDrawable()).getBitmap();
        }
        catch(Exception e){
            e.printStackTrace();
        }

        if(icon == null)
                icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_defaultmusic);

        PreferenceStore.getInt("pref_theme_color",
                getApplicationContext() );

        // With setOngoing the user cannot swipe the notification away; PRIORITY_MAX ranks it
        // highest, and tapping it opens HomeActivity.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setStyle(mediaStyle)
                .setSmallIcon(R.drawable.ic_music_notify)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDeleteIntent(pendingIntent)
                .addAction(createAction(R.drawable.ic_skip_previous_notif, "Previous", MediaActions.ACTION_PREVIOUS))
                .addAction(playPauseAction)
                .addAction(createAction(R.drawable.ic_skip_next_notif, "Next", MediaActions.ACTION_NEXT))
                .setContentTitle(this.playerFragment.titleView.getText())
                .setContentText(artist)
                .setLargeIcon(icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(Color.parseColor("#a7e100"))
                .setOngoing(true)
                .setContentIntent(homePendingIntent);

        notifier = NotificationManagerCompat.from(getApplicationContext());

        try {
            notifier.notify(NOTIFICATION_ID, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The session metadata is refreshed even when posting the notification fails, since that
        // exception is caught above.
        updateMetadata();
    }

    /**
     * Every action uses request code 1 and flags 0; the PendingIntents still stay distinct because
     * Intent equality compares the action string.
     */
    final NotificationCompat.Action createAction(int icon, String title, String intentAction) {
        Intent actionIntent = new Intent(getApplicationContext(), MediaPlayerService.class);
        actionIntent.setAction(intentAction);
        PendingIntent actionPendingIntent = PendingIntent.getService(getApplicationContext(), 1, actionIntent, 0);
        return new NotificationCompat.Action.Builder(icon, title, actionPendingIntent).build();
    }

    /**
     * Does nothing without a fragment. Title and artist come from currentSong for local songs;
     * otherwise the title comes from currentTrack with an empty artist, and with neither set the
     * metadata has no text.
     */
    void updateMetadata() {
        if (this.playerFragment != null) {
            this.session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();


            if(PlayerFragment.isLocalSong){
                if(PlayerFragment.currentSong!=null){
                    builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentSong.getTitle());
                    builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, PlayerFragment.currentSong.getArtist());
                }
            }
            else if(PlayerFragment.currentTrack!=null){
                builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentTrack.getTitle());
                builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "");
            }

            // A missing image, or one that is no bitmap, leaves the album art out.
            Bitmap bitmap= this.playerFragment.albumArtView.getDrawable() instanceof BitmapDrawable
                    ? ((BitmapDrawable)this.playerFragment.albumArtView.getDrawable()).getBitmap() : null;

            if (bitmap != null) {
                try {
                    builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }

            this.session.setMetadata(builder.build());
            PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
            // These advertised actions let system controls send play, pause, play/pause and skip
            // commands to the session.
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE);

            try {
                // State is PLAYING or PAUSED at an unknown position (-1) and normal speed (1);
                // with no MediaPlayer the builder's default state stays, and an isPlaying failure
                // is logged.
                if (PlayerFragment.mediaPlayer != null)
                    stateBuilder.setState
                            (PlayerFragment.mediaPlayer.isPlaying() ?
                                    PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED, -1, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            this.session.setPlaybackState(stateBuilder.build());
            // Marks the session active so it receives media buttons and transport controls.
            this.session.setActive(true);
        }
    }

    /**
     * Does nothing without a fragment. Otherwise it registers this service as playerCallback
     * again, keeps PlayerFragment's MediaPlayer, builds a session routed to MediaButtonReceiver,
     * fills it with the same metadata and playback state that updateMetadata writes, then takes
     * its controller and installs a MediaSessionCallback.
     */
    private void setupSession()
    {
        if (this.playerFragment != null) {
            this.playerFragment.playerCallback=this;

            // Media button events for the session go to MediaButtonReceiver in this package.
            ComponentName mediaButtonReceiverComponentName = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());

            PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();

            mediaPlayer = PlayerFragment.mediaPlayer;

            // A new session is made on every call; the one before it is released first.
            if (session != null) session.release();
            session = new MediaSessionCompat(getApplication(), "sample session", mediaButtonReceiverComponentName, null);

            session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            if(PlayerFragment.isLocalSong){
                if(PlayerFragment.currentSong!=null){
                    builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentSong.getTitle());
                    builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, PlayerFragment.currentSong.getArtist());
                }
            }
            else if(PlayerFragment.currentTrack!=null){
                builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentTrack.getTitle());
                builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "");
            }

            // Album art is added only when the view holds a BitmapDrawable with a non-null bitmap;
            // any other drawable leaves it out.
            if (this.playerFragment.albumArtView != null && this.playerFragment.albumArtView.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) this.playerFragment.albumArtView.getDrawable()).getBitmap() != null)
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, ((BitmapDrawable) this.playerFragment.albumArtView.getDrawable()).getBitmap());

            session.setMetadata(builder.build());

            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE);



            try {
                if (PlayerFragment.mediaPlayer != null)
                    stateBuilder.setState
                            (PlayerFragment.mediaPlayer.isPlaying() ?
                                    PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED, -1, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }

            session.setPlaybackState(stateBuilder.build());

            session.setActive(true);
            // The controller must come from this new session, since handleAction sends every
            // transport call through it.
            controller = session.getController();
            this.session.setCallback(new MediaSessionCallback(this));

        }
    }


    @Override
    public boolean onUnbind(Intent intent) {
        // Releases the session, if setupSession made one.
        if (session != null) session.release();
        return super.onUnbind(intent);
    }

    /**
     * As the fragment's PlayerCallback, redraws the notification: while the MediaPlayer is playing
     * the button offers Pause, otherwise, including when there is no player, it offers Play.
     */
    @Override
    public void refresh() {
        if (PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying())
            showNotification(this.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
        else
            showNotification(this.createAction(R.drawable.ic_play_notif, "Play", MediaActions.ACTION_PLAY));
    }

    /**
     * When the app's task is removed, the ongoing notification is cancelled; a failure is logged.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent){
        super.onTaskRemoved(rootIntent);
        try {
            notifier = NotificationManagerCompat.from(getApplicationContext());
            notifier.cancel(NOTIFICATION_ID);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
