/*
 * Orders Album objects by name with String.compareTo, which is case-sensitive; a null name or a
 * non-Album argument throws.
 */
package dream.villa.bass.booster.player.utils.comparators;

import dream.villa.bass.booster.player.models.Album;

import java.util.Comparator;

public class AlbumComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return compareAlbums((Album) o, (Album) o2);
    }

    public int compareAlbums(Album first, Album second) {
        return first.getName().compareTo(second.getName());
    }
}
