/*
 * Collects Artist objects in a list that starts empty and grows through addArtist.
 */
package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the local music library inside the mobile device.
 */
public class Library {

    private List<Artist> artists;

    public Library() {
        artists = new ArrayList<>();
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public void setArtists(List<Artist> artists) {
        this.artists = artists;
    }

    /**
     * Duplicates are not checked, so the same artist may be added twice.
     */
    public void addArtist(Artist artist){
        artists.add(artist);
    }
}
