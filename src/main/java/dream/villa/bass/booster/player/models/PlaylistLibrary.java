/*
 * Holds playlists in a list that starts empty; setPlaylists swaps in the caller's list itself.
 */
package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

public class PlaylistLibrary {

    List<Playlist> playlists= new ArrayList<>();

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }
}
