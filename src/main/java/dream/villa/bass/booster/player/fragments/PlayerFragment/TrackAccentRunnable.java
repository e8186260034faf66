package dream.villa.bass.booster.player.fragments.PlayerFragment;

import dream.villa.bass.booster.player.activities.HomeActivity;

/**
 * Runs on the UI thread and asks the spectrum view to update its colors.
 */
class TrackAccentRunnable implements Runnable {

    final PlaybackTimerTask timerTask;

    TrackAccentRunnable(final PlaybackTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // hue, saturation, lightness
        final float[] array = new float[3];
        // The array is built from trackColorHue but never passed on.
        array[0] = HomeActivity.trackColorHue;
        array[1] = 0.8f;
        array[2] = 0.5f;
        PlayerFragment.spectrumView.updateColors();
    }
}
