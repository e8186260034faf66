package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

/**
 * The host clears the selection first, so the rebind that follows shows every checkbox unchecked;
 * then the counter is reset to 0.
 */
class ClearSelectionListener implements View.OnClickListener {
    final NewPlaylistFragment f;

    ClearSelectionListener(NewPlaylistFragment newPlaylistFragment) {
        this.f = newPlaylistFragment;
    }

    @Override
    public void onClick(View view) {
        f.listener.clearSelection();
        f.adapter.notifyDataSetChanged();
        f.selectedCount = 0;
        f.selectedCountText.setText(f.selectedCount + " selected");
    }
}
