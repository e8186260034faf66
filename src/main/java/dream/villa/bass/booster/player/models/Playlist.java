package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a playlist, a list of the songs the playlist contains and the
 * name of the list.
 */
public class Playlist {

    private String name; // the name of the playlist

    private List<Song> songs; // the songs the playlist contains

    /**
     * The list passed in is held as given, so later changes to it show up in this playlist.
     */
    public Playlist(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
    }

    /**
     * Starts with an empty, changeable list so songs can be added to a new playlist at once.
     */
    public Playlist(String name) {
        this.name=name;
        songs=new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }
}
