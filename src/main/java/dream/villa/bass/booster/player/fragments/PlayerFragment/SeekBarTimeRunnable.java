/*
 * Posted to the UI thread by SeekBarTimingListener; shows the fragment's elapsedTime pair as
 * "first:second" in the elapsed time text.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

class SeekBarTimeRunnable implements Runnable {

    final SeekBarTimingListener seekListener;

    SeekBarTimeRunnable(final SeekBarTimingListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    public void run() {
        seekListener.fragment.elapsedTimeText.setText(seekListener.fragment.elapsedTime.first + ":" + seekListener.fragment.elapsedTime.second);
    }
}
