/*
 * Filters the visible song list on every keystroke. It rebuilds the fragment's songs list from
 * HomeActivity.allSongs, keeps the titles that contain the query regardless of case, then redraws
 * the whole adapter. Only onTextChanged does any work.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.text.Editable;
import android.text.TextWatcher;

import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.models.Song;

class SearchTextWatcher implements TextWatcher {
    final NewPlaylistFragment fragment;

    SearchTextWatcher(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // An empty query restores the full list. A query of only spaces takes the else branch and
        // trims to empty, and contains("") matches every title, so it also shows all songs.
        if (s.toString().equals("")) {
            fragment.songs.clear();
            for (int index = 0; index < HomeActivity.allSongs
                    .size(); index++) {
                fragment.songs.add(HomeActivity.allSongs
                        .get(index));
            }
        } else {
            fragment.songs.clear();
            for (int index = 0; index < HomeActivity.allSongs.size(); index++) {
                Song currentSong = HomeActivity.allSongs
                        .get(index);
                // Example: the query " Bea " becomes "bea" and matches a title "Beach Song".
                if (currentSong.getTitle()
                        .toLowerCase()
                        .contains(
                                s.toString()
                                        .trim()
                                        .toLowerCase())) {
                    fragment.songs.add(currentSong);
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
