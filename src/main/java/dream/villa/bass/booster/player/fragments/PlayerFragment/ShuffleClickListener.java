/*
 * Toggles HomeActivity.shuffleEnabled, swaps the shuffle icon and tells the player listener which
 * way it went. It then realigns the cover flow on the current index, refreshes the queue adapter,
 * and 400 ms later reapplies the cover flow transparency.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.os.Handler;
import android.view.View;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;

class ShuffleClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    ShuffleClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        if (HomeActivity.shuffleEnabled) {
            HomeActivity.shuffleEnabled = false;
            fragment.shuffleButton.setImageResource(R.drawable.ic_defultshuffle_player);
            fragment.playerListener.onShuffleDisabled();
        } else {
            HomeActivity.shuffleEnabled = true;
            fragment.shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
            fragment.playerListener.onShuffleEnabled();
        }
        // The cover flow and adapter are refreshed after the listener call, so they reflect
        // whatever queue state that call left.
        fragment.coverFlow.scrollToPosition(HomeActivity.currentIndex);
        fragment.coverFlow.setCurrentPosition(HomeActivity.currentIndex);
        fragment.queueAdapter.notifyDataSetChanged();
        // The no-argument Handler binds to the calling thread's looper, here the main thread
        // running the click.
        new Handler().postDelayed(new ShuffleTransparencyRunnable(this), 400L);
    }
}
