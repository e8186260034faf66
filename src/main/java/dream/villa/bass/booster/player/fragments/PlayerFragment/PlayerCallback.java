/*
 * Contract with a single refresh hook for whoever implements it.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

public interface PlayerCallback {

    void refresh();
}
