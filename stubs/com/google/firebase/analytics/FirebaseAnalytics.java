/*
 * Stand-in for the analytics service (not served by any registry): events go to the device log,
 * and only while collection is enabled.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    private static FirebaseAnalytics instance;
    private boolean enabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * This stub writes to the log. The real library sends events out.
     */
    public void logEvent(String name, Bundle params) {
        if (enabled) Log.i("Analytics", name + " " + params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
