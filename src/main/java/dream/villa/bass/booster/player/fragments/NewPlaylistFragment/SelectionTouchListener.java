/*
 * Toggles a song in or out of HomeActivity.selectedSongs when its row is tapped, keeps the
 * fragment's selectedCount and count label in step, and redraws that row. Long clicks and
 * intercept requests are ignored.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.listeners.ItemClickListener;
import dream.villa.bass.booster.player.models.Song;

class SelectionTouchListener extends ItemClickListener {
    final NewPlaylistFragment fragment;

    SelectionTouchListener(NewPlaylistFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The position is within the filtered list, which is why the song is taken from
        // fragment.songs and not from allSongs.
        Song checkSong = fragment.songs.get(position);
        // Membership is tested with List.contains, so a song counts as selected when an equal Song
        // is already in the shared list.
        if (HomeActivity.selectedSongs.contains(checkSong)) {
            HomeActivity.selectedSongs.remove(checkSong);
            fragment.selectedCount--;
        } else {
            HomeActivity.selectedSongs.add(checkSong);
            // Example: with 2 songs selected, tapping an unselected row makes the count 3 and the
            // label "3 selected".
            fragment.selectedCount++;
        }
        fragment.selectedCountText.setText(fragment.selectedCount + " selected");
        CheckBox checkBox = view.findViewById(R.id.is_selected_checkbox);
        // Flipping the checkbox gives instant feedback; notifyItemChanged then rebinds the row,
        // and SongsAdapter sets the checkbox from selectedSongs in any case.
        checkBox.setChecked(!checkBox.isChecked());
        fragment.adapter.notifyItemChanged(position);
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
