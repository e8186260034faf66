/*
 * Cycles the global repeat mode on each click and swaps the repeat icon to match; the mode lives
 * in the two static flags HomeActivity.repeatAll and HomeActivity.repeatOne.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.view.View;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;

class RepeatClickListener implements View.OnClickListener {

    final PlayerFragment fragment;

    RepeatClickListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Cycles: off -> repeat all -> repeat one -> off
        if (HomeActivity.repeatOne) {
            // Leaving repeat one clears only repeatOne, because repeatAll is already false when
            // the cycle has been followed.
            HomeActivity.repeatOne = false;
            fragment.repeatButton.setImageResource(R.drawable.ic_defultrepeat_player);
        } else if (HomeActivity.repeatAll) {
            HomeActivity.repeatAll = false;
            // repeatAll is cleared before repeatOne is set, so starting from at most one flag set,
            // each click leaves at most one set.
            HomeActivity.repeatOne = true;
            fragment.repeatButton.setImageResource(R.drawable.ic_repeat1_player);
        } else {
            HomeActivity.repeatAll = true;
            fragment.repeatButton.setImageResource(R.drawable.ic_repeat_player);
        }
    }
}
