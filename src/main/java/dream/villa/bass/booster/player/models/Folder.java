/*
 * Pairs a folder name with its songs; FolderComparator orders folders by this name.
 */
package dream.villa.bass.booster.player.models;

import java.util.List;

public class Folder {

    /**
     * The list is stored as given, not copied, and neither argument is checked for null.
     */
    public Folder(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
    }

    private String name;

    private List<Song> songs;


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
