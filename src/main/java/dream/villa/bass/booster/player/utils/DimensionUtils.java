package dream.villa.bass.booster.player.utils;

import android.content.Context;

public class DimensionUtils {
    /**
     * Density-independent pixels to pixels for the screen of the given context, rounded.
     */
    public static int dpToPx(int dp, Context context) {
        // For example, 16 dp at density 2.75 gives 44 px, and 3 dp at density 1.5 gives 4.5, which
        // rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
