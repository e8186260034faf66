package dream.villa.bass.booster.player.activities;

/**
 * Web addresses the settings screen opens.
 */
public class AppLinks {
    /**
     * A public constant, read without an instance; changing it changes what the settings screen
     * opens.
     */
    public static final String moreAppsUrl = "https://play.google.com/store/apps/developer?id=dream.villa";
}
