package dream.villa.bass.booster.player.utils.comparators;

import dream.villa.bass.booster.player.models.Song;

import java.util.Comparator;

/**
 * A comparator class to compare two Song objects by their titles.
 */
public class SongComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        // Throws ClassCastException if either object is not a Song.
        return compareSongs((Song) o, (Song) o2);
    }

    public int compareSongs(Song first, Song second) {
        // Case-sensitive, so "b" sorts after "Z"; a null title throws NullPointerException.
        return first.getTitle().compareTo(second.getTitle());
    }
}
