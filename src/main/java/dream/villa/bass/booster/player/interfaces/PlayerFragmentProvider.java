package dream.villa.bass.booster.player.interfaces;

import dream.villa.bass.booster.player.fragments.PlayerFragment.PlayerFragment;

/**
 * Hands the player screen to the notification service once it is bound.
 */
public interface PlayerFragmentProvider {
    /**
     * Returns the player screen that the bound service drives.
     */
    PlayerFragment getPlayerFragment();
}
