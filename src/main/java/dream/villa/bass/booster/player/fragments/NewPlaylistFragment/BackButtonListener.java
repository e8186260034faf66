/*
 * Click handler that passes a tap on the fragment's back icon to its host activity's back-press
 * handling.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    BackButtonListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
