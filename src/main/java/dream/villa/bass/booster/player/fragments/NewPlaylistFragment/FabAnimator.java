/*
 * Runnable the fragment posts after resuming; it grows the save button to full size over 300 ms
 * with an overshoot bounce.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.view.animation.OvershootInterpolator;

class FabAnimator implements Runnable {
    final NewPlaylistFragment fragment;

    FabAnimator(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.saveFab.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
