/*
 * Packs an item's id, name and content type into a Bundle under fixed keys, ready to pass as an
 * analytics event's parameters.
 */
package dream.villa.bass.booster.player.activities;

import android.os.Bundle;

/**
 * Builds the parameters of a select-content analytics event.
 */
public class AnalyticsHelper {
    public static Bundle createEventBundle(String id, String name, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        bundle.putString("content_type", type);
        return bundle;
    }
}
