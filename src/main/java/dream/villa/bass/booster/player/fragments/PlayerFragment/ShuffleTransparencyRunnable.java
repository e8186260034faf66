/*
 * Run after the shuffle click's delay; it reapplies the cover flow transparency once the list has
 * been re-centred and refreshed.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

class ShuffleTransparencyRunnable implements Runnable {

    final ShuffleClickListener shuffleListener;

    ShuffleTransparencyRunnable(final ShuffleClickListener shuffleListener) {
        this.shuffleListener = shuffleListener;
    }

    @Override
    public void run() {
        shuffleListener.fragment.coverFlow.setTransparency();
    }
}
