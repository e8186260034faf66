/*
 * Robolectric tests of the song library built from media store rows. updateMediaTags rewrites the
 * title, artist and album of the row with the given id, and a fresh launch reloads
 * HomeActivity.allSongs sorted by title. library() renders that static list as title/artist/album
 * strings. The sort test shows songs, albums and folders ordered by plain case-sensitive
 * comparison.
 */
package dream.villa.bass.booster.player.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import dream.villa.bass.booster.player.AppHost;
import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.models.Album;
import dream.villa.bass.booster.player.models.Folder;
import dream.villa.bass.booster.player.models.Song;
import dream.villa.bass.booster.player.utils.comparators.AlbumComparator;
import dream.villa.bass.booster.player.utils.comparators.FolderComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    /**
     * Reads the static list, so it reflects whichever activity was launched last.
     */
    private static String library() {
        List<String> rows = new ArrayList<>();
        for (Song s : HomeActivity.allSongs) rows.add(s.getTitle() + "/" + s.getArtist() + "/" + s.getAlbum());
        return rows.toString();
    }

    @Test
    public void updateChangesOnlyTheMatchingRowAndTheLibraryShowsIt() {
        HomeActivity home = AppHost.start(AppHost.THREE_SONGS).get();
        long moonlight = HomeActivity.allSongs.get(2).getId();

        // Id 99 matches no row, so the relaunched library must be unchanged.
        MediaStoreUpdater.updateMediaTags("Zebra", "Zed", "Zoo", 99, home);
        // The library is reloaded only by a new launch, so each update is followed by
        // AppHost.launch().
        HomeActivity again = AppHost.launch().get();
        assertEquals("[Autumn Road/Bob/Seasons, Blue River/Cid/Waters, Moonlight/Ann/Nights]", library());

        // Moonlight becomes Aurora and sorts first, because "Aur" comes before "Aut" ('r' < 't').
        // Its id stays the same.
        MediaStoreUpdater.updateMediaTags("Aurora", "Dee", "Lights", moonlight, again);
        HomeActivity third = AppHost.launch().get();
        assertEquals("[Aurora/Dee/Lights, Autumn Road/Bob/Seasons, Blue River/Cid/Waters]", library());
        assertEquals(moonlight, HomeActivity.allSongs.get(0).getId());
        // The new activity's title view shows Aurora, the first song after sorting.
        assertEquals("Aurora", ((TextView) third.findViewById(R.id.track_title)).getText().toString());
    }

    @Test
    public void sortsByNameCaseSensitively() {
        // Each row is title, artist, album, file path and duration.
        AppHost.start(new String[]{"beta", "A", "B", "/music/b.mp3", "1000"},
                new String[]{"Zulu", "A", "B", "/music/z.mp3", "1000"},
                new String[]{"alpha", "A", "B", "/music/a.mp3", "1000"});
        List<String> titles = new ArrayList<>();
        for (Song s : HomeActivity.allSongs) titles.add(s.getTitle());
        // "Zulu" sorts before "alpha" because uppercase 'Z' (90) is below lowercase 'a' (97).
        assertEquals("[Zulu, alpha, beta]", titles.toString());

        List<Album> albums = new ArrayList<>(Arrays.asList(new Album("beta", null), new Album("Zulu", null), new Album("alpha", null)));
        Collections.sort(albums, new AlbumComparator());
        List<Folder> folders = new ArrayList<>(Arrays.asList(new Folder("beta", null), new Folder("Zulu", null), new Folder("alpha", null)));
        Collections.sort(folders, new FolderComparator());
        assertEquals("Zulu alpha beta", albums.get(0).getName() + " " + albums.get(1).getName() + " " + albums.get(2).getName());
        assertEquals("Zulu alpha beta", folders.get(0).getName() + " " + folders.get(1).getName() + " " + folders.get(2).getName());
    }
}
