/*
 * Orders Folder objects by name with String.compareTo, which is case-sensitive; a null name or a
 * non-Folder argument throws.
 */
package dream.villa.bass.booster.player.utils.comparators;

import dream.villa.bass.booster.player.models.Folder;

import java.util.Comparator;

public class FolderComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return compareFolders((Folder) o, (Folder) o2);
    }

    public int compareFolders(Folder first, Folder second) {
        return first.getName().compareTo(second.getName());
    }
}
