package dream.villa.bass.booster.player.fragments.PlayerFragment;

import dream.villa.bass.booster.player.models.QueueEntry;

/**
 * Implemented by the activity that hosts PlayerFragment; the player's listeners hand their
 * events to it.
 */
public interface PlayerListener {
    /**
     * Implementers may assume these calls come from the player screen and refer to its current
     * track.
     */
    void updatePlaybackState();

    void onControlClicked();

    void playNext();

    void playPrevious();

    void openSettings();

    void addToPlaylist(QueueEntry entry);

    void stopPlayback();

    /**
     * Shuffle is reported as two separate calls, on and off, rather than one call with a flag.
     */
    void onShuffleEnabled();

    void onShuffleDisabled();

    void onTrackPrepared();
}
