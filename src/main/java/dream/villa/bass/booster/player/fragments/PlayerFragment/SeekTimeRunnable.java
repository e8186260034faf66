/*
 * Posted to the UI thread by SeekBarListener; shows the fragment's elapsedTime pair as
 * "first:second" in the elapsed time text.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

class SeekTimeRunnable implements Runnable {

    final SeekBarListener seekListener;

    SeekTimeRunnable(final SeekBarListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    public void run() {
        seekListener.fragment.elapsedTimeText.setText(seekListener.fragment.elapsedTime.first + ":" + seekListener.fragment.elapsedTime.second);
    }
}
