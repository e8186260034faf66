package dream.villa.bass.booster.player.activities;

import android.os.AsyncTask;

import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;

/**
 * Saves the favourite songs; the list is read when the task is made.
 */
public class FavoritesSyncTask extends AsyncTask<Void, Void, Void> {

    /**
     * The ids are serialised here, on the thread that makes the task, so later changes to the
     * favourites are not saved by it.
     */
    final String favorites = HomeActivity.idsOf(HomeActivity.favorites);

    @Override
    protected Void doInBackground(Void... voids) {
        // The write goes through PlayerFragment.activity, so that must be set before the task
        // runs.
        PreferenceStore.saveString("favorites", favorites, PlayerFragment.activity);
        return null;
    }
}
