package dream.villa.bass.booster.player.theme;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The colours offered on the settings screen's colour sheet, as Color.parseColor strings.
 */
public class ThemeColors {
    public static ArrayList<String> getColors() {
        // A new list on every call, so a caller can change it without affecting later callers.
        return new ArrayList<>(Arrays.asList("#3F51B5", "#E91E63", "#009688", "#FF5722", "#673AB7",
                "#4CAF50", "#795548", "#607D8B", "#F44336", "#2196F3"));
    }
}
