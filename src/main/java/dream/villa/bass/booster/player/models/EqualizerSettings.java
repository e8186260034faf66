/*
 * Holds equalizer state: per-band levels, a preset index, bass boost and virtualizer strengths,
 * and an on/off flag, with defaults set in the constructor.
 */
package dream.villa.bass.booster.player.models;

public class EqualizerSettings {

    /**
     * Equalizer setting for each band.
     */
    int[] bands;

    /**
     * Equalizer preset.
     */
    int preset;

    /**
     * Bass Booster settings.
     */
    short bassBoost;

    /**
     * Virtualizer settings.
     */
    short virtualizer;

    public boolean enabled;

    public EqualizerSettings() {
        // Five bands, each starting at 0; setBands may later swap in an array of any length.
        bands = new int[5];

        // Both effect strengths start at -1, the preset stays at 0, and the settings start
        // enabled.
        bassBoost = -1;
        virtualizer = -1;
        enabled=true;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled=enabled;
    }

    public int[] getBands() {
        return bands;
    }

    /**
     * Stores the caller's array itself, so later writes to that array change these settings.
     */
    public void setBands(int[] bands) {
        this.bands = bands;
    }

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    public short getBassBoost() {
        return bassBoost;
    }

    public void setBassBoost(short bassBoost) {
        this.bassBoost = bassBoost;
    }

    public short getVirtualizer() {
        return virtualizer;
    }

    public void setVirtualizer(short virtualizer) {
        this.virtualizer = virtualizer;
    }
}
