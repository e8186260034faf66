/*
 * Callback that RecentsAdapter calls after removing a swiped-away entry.
 */
package dream.villa.bass.booster.player.fragments.RecentsFragment;

public interface RecentsChangeListener {

    void onRecentsChanged();
}
