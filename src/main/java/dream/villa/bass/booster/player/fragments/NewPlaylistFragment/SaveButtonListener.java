package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

/**
 * Delegates saving to the host activity, which reads the shared selection.
 */
class SaveButtonListener implements View.OnClickListener {

    final NewPlaylistFragment f;

    SaveButtonListener(NewPlaylistFragment newPlaylistFragment) {
        this.f = newPlaylistFragment;
    }

    @Override
    public void onClick(View view) {
        f.listener.savePlaylist();
    }
}
