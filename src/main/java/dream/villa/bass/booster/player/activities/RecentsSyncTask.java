/*
 * Writes the recents' song ids as a JSON array, the form loadLibrary reads back. The snapshot is
 * taken in the constructor on the creating thread, so the background write never touches the live
 * list.
 */
package dream.villa.bass.booster.player.activities;

import android.os.AsyncTask;

import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.bass.booster.player.models.QueueEntry;
import dream.villa.bass.booster.player.models.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the recents' songs in their order; the list is read when the task is made.
 */
public class RecentsSyncTask extends AsyncTask<Void, Void, Void> {

    final String recents;

    public RecentsSyncTask() {
        List<Song> songs = new ArrayList<>();
        // Only entries whose getSelected is true are kept; loadLibrary flags every entry it
        // creates.
        for (QueueEntry entry : HomeActivity.recentsStore.getItems()) if (entry.getSelected()) songs.add(entry.getSong());
        recents = HomeActivity.idsOf(songs);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        PreferenceStore.saveString("recents", recents, PlayerFragment.activity);
        return null;
    }
}
