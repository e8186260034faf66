/*
 * Application subclass whose onCreate adds nothing beyond the superclass startup.
 */
package dream.villa.bass.booster.player;

import android.app.Application;

public class MusicExpressApplication extends Application {

    @Override public void onCreate() {
        super.onCreate();
    }
}
