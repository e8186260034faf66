/*
 * Checks that HomeActivity loads the library sorted by title even though THREE_SONGS lists
 * Moonlight first. The play queue holds every song, and the player shows the first sorted song.
 */
package dream.villa.bass.booster.player;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.models.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithTheMediaStoreSongsSortedByTitle() {
        HomeActivity activity = AppHost.start(AppHost.THREE_SONGS).get();
        List<String> titles = new ArrayList<>();
        for (Song song : HomeActivity.allSongs) titles.add(song.getTitle());
        assertEquals("[Autumn Road, Blue River, Moonlight]", titles.toString());
        assertEquals(3, HomeActivity.playQueue.getItems().size());
        // Autumn Road is first alphabetically, so it becomes the current track.
        assertEquals("Autumn Road", ((TextView) activity.findViewById(R.id.track_title)).getText().toString());
    }
}
