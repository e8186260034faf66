package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

/**
 * Back arrow; it behaves the same as the system back button.
 */
class BackButtonListener implements View.OnClickListener {
    final NewPlaylistFragment f;

    BackButtonListener(NewPlaylistFragment newPlaylistFragment) {
        this.f = newPlaylistFragment;
    }

    @Override
    public void onClick(View view) {
        f.getActivity().onBackPressed();
    }
}
