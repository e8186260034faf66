/*
 * Visualizer capture callback tied to the fragment; both the FFT and waveform handlers have empty
 * bodies, so captured data is received and dropped here.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import android.media.audiofx.Visualizer;

class VisualizerCaptureListener implements Visualizer.OnDataCaptureListener {

    final PlayerFragment fragment;

    VisualizerCaptureListener(final PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFftDataCapture(final Visualizer visualizer, final byte[] fft, final int samplingRate) {
    }

    @Override
    public void onWaveFormDataCapture(final Visualizer visualizer, final byte[] waveform, final int samplingRate) {
    }
}
