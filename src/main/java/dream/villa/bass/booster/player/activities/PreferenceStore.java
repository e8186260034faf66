package dream.villa.bass.booster.player.activities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and lists, in one SharedPreferences file.
 */
public class PreferenceStore {

    /**
     * Every key of the app lives in this one private file, so names must not clash, such as
     * "play_count_" plus a song id.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("player_preferences", Context.MODE_PRIVATE);
    }

    public static void saveInt(String key, int value, Context context) {
        // apply writes to disk asynchronously, but the next read sees the new value at once.
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * 0 when nothing was saved under the key.
     */
    public static int getInt(String key, Context context) {
        return preferences(context).getInt(key, 0);
    }

    public static void saveString(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * An empty JSON array when nothing was saved under the key.
     */
    public static String getString(String key, Context context) {
        // Callers parse the result as a JSON array, so the default must stay valid JSON.
        return preferences(context).getString(key, "[]");
    }
}
