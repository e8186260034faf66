/*
 * Empties the song selection through the host's clearSelection callback, redraws every row so the
 * checkboxes update, and resets the counter label to 0 selected.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

class ClearSelectionListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    ClearSelectionListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.clearSelection();
        fragment.adapter.notifyDataSetChanged();
        fragment.selectedCount = 0;
        fragment.selectedCountText.setText(fragment.selectedCount + " selected");
    }
}
