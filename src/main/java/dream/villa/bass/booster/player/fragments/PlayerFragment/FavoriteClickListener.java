/*
 * Toggles the current track's favorite state on click: it swaps the heart icon, flips
 * fragment.isFavorite and calls the matching add or remove method, then starts a
 * FavoritesSyncTask.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.os.AsyncTask;
import android.view.View;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.FavoritesSyncTask;

class FavoriteClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    FavoriteClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        if (fragment.isFavorite) {
            fragment.favoriteButton.setImageResource(R.drawable.ic_borderfavorite_player);
            // isFavorite is flipped before removeFromFavorites or addToFavorites runs, so those
            // methods already see the new state.
            fragment.isFavorite = false;
            fragment.removeFromFavorites();
        } else {
            fragment.favoriteButton.setImageResource(R.drawable.ic_fillfavorite_player);
            fragment.isFavorite = true;
            fragment.addToFavorites();
        }
        // Runs after either branch, on the shared thread pool executor and off the main thread.
        new FavoritesSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
