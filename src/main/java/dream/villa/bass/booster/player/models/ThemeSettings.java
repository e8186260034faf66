/*
 * Holds a theme color, an opacity, and visible and highlighted flags, with defaults set in the
 * constructor.
 */
package dream.villa.bass.booster.player.models;

import android.graphics.Color;

public class ThemeSettings {

    private int color;
    private float opacity;
    private boolean visible;
    private boolean highlighted;

    public ThemeSettings() {
        // The color is kept as a packed ARGB int parsed from a fixed hex string.
        color = Color.parseColor("#a7e100");
        visible=true;
        highlighted=false;
        // Opacity starts at 0.40f; setOpacity stores any float without a range check.
        opacity = 0.40f;
    }

    public int getColor() {
        return color;
    }
    public void setColor(int color) {
        this.color = color;
    }
    public float getOpacity() {
        return opacity;
    }
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
    public boolean getVisible() {
        return visible;
    }
    public void setVisible(boolean visible) {
        this.visible=visible;
    }
    public void setHighlighted(boolean highlighted) {
        this.highlighted=highlighted;

    }
    public boolean getHighlighted(){
        return highlighted;
    }
}
