/*
 * Adds one to the saved play count of the song current when the task is made; the key is fixed
 * then, and a missing count counts from 0.
 */
package dream.villa.bass.booster.player.activities;

import android.os.AsyncTask;

import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;

/**
 * Saves one more play of the current song.
 */
public class PlayCountSyncTask extends AsyncTask<Void, Void, Void> {

    final String key = "play_count_" + PlayerFragment.currentSong.getId();

    @Override
    protected Void doInBackground(Void... voids) {
        PreferenceStore.saveInt(key, PreferenceStore.getInt(key, PlayerFragment.activity) + 1, PlayerFragment.activity);
        return null;
    }
}
