/*
 * Posted to the UI thread by PlaybackTimerTask; shows the fragment's elapsedTime pair as
 * "first:second" in the elapsed time text.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

class TimerTimeRunnable implements Runnable {

    final PlaybackTimerTask timerTask;

    TimerTimeRunnable(final PlaybackTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        timerTask.fragment.elapsedTimeText.setText(timerTask.fragment.elapsedTime.first + ":" + timerTask.fragment.elapsedTime.second);
    }
}
