/*
 * Calls a host activity must handle for the settings screen; onThemeChanged is invoked after a new
 * colour is saved and applied.
 */
package dream.villa.bass.booster.player.fragments.SettingsFragment;

public interface ThemeCallbacks {

    public void setPickerVisibility(int visibility);

    public void onThemeChanged();
}
