/*
 * Callbacks the host activity implements for saving the playlist and clearing the selection.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

public interface PlaylistActionListener {
    void savePlaylist();

    void clearSelection();
}
