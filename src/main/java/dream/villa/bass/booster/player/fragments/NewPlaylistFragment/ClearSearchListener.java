/*
 * Resets the song search: it hides the keyboard, empties the search box and refills the fragment's
 * shared song list with every song from HomeActivity.allSongs.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

class ClearSearchListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    ClearSearchListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideKeyboard();
        // Setting the text also fires SearchTextWatcher, which rebuilds the list itself before the
        // loop below runs.
        fragment.searchEditText.setText("");
        fragment.songs.clear();
        for (int index = 0; index < HomeActivity.allSongs.size(); index++) {
            fragment.songs.add(HomeActivity.allSongs.get(index));
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
