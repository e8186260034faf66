package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

/**
 * Clears the query, then rebuilds the full list from allSongs. Selection is kept because
 * selectedSongs is not touched.
 */
class ClearSearchListener implements View.OnClickListener {
    final NewPlaylistFragment f;

    ClearSearchListener(NewPlaylistFragment newPlaylistFragment) {
        this.f = newPlaylistFragment;
    }

    @Override
    public void onClick(View view) {
        f.hideKeyboard();
        f.searchEditText.setText("");
        f.songs.clear();
        for (int s = 0; s < HomeActivity.allSongs.size(); s++) {
            f.songs.add(HomeActivity.allSongs.get(s));
        }
        f.adapter.notifyDataSetChanged();
    }
}
