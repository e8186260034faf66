package dream.villa.bass.booster.player.models;

import java.util.List;

/**
 * Represents an album, a list of the songs the album contains and the name of
 * the album.
 */
public class Album {

    private String name; // the name of the album

    private List<Song> songs; // the songs the album contains

    public Album(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Song> getSongs() {
        // The list is returned as held, so callers that change it change this album's contents.
        return songs;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }
}
