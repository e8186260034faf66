/*
 * Passes a tap on the save button to the host activity's savePlaylist callback; the fragment
 * itself stores nothing.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

class SaveButtonListener implements View.OnClickListener {

    final NewPlaylistFragment fragment;

    SaveButtonListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.savePlaylist();
    }
}
