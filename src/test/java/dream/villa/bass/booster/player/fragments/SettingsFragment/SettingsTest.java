/*
 * Robolectric tests of the settings screen and its theme color sheet. open clicks a home icon,
 * idles so the fragment is shown, and returns screen_container for further lookups. The tests
 * toggle the color sheet; pick a color and check each themed view, the status bar and the stored
 * preference, including after recreation; check that the link rows start view intents only while a
 * network is active; check back and close; and run darken on its own. Network state and intent
 * resolution are set through Robolectric shadows.
 */
package dream.villa.bass.booster.player.fragments.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;

import dream.villa.bass.booster.player.AppHost;
import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Kept so pickingAColourRecoloursAndSurvivesRecreation can recreate the activity and read the
     * new instance.
     */
    ActivityController<HomeActivity> controller;
    HomeActivity home;

    /**
     * Returns the container, not the fragment's view, so lookups search whatever fragment the
     * click placed there.
     */
    View open(int id) {
        home.findViewById(id).performClick();
        AppHost.idle();
        return home.findViewById(R.id.screen_container);
    }

    void start() {
        controller = AppHost.start(AppHost.THREE_SONGS);
        home = controller.get();
    }

    /**
     * Throws ClassCastException unless the view's background is a ColorDrawable.
     */
    static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void themeCardTogglesTheSheetOfThemeColors() {
        start();
        View screen = open(R.id.icon_settings);
        View sheet = screen.findViewById(R.id.layout_bottomsheet_colorpicker);
        screen.findViewById(R.id.theme_card).performClick();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        GridView grid = screen.findViewById(R.id.gridview_cp);
        // The sheet offers ten colors; each item is a hex string, with "#E91E63" at index 1.
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("#E91E63", grid.getAdapter().getItem(1));
        screen.findViewById(R.id.theme_card).performClick();
        assertEquals(View.GONE, sheet.getVisibility());
    }

    @Test
    public void pickingAColourRecoloursAndSurvivesRecreation() {
        start();
        // This test reaches settings through the overflow popup instead of the icon, calling the
        // menu listener directly with the settings item.
        home.findViewById(R.id.overflow_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_settings));
        AppHost.idle();
        View screen = home.findViewById(R.id.screen_container);
        screen.findViewById(R.id.theme_card).performClick();
        GridView grid = screen.findViewById(R.id.gridview_cp);
        // The grid lays out its children only after idling, and getChildAt(2) needs them.
        AppHost.idle();
        // The child at index 2 is the color that must come out as teal, "#009688".
        grid.getChildAt(2).findViewById(R.id.img_colorselection_row).performClick();

        int teal = Color.parseColor("#009688");
        assertEquals(teal, PreferenceStore.getInt("pref_theme_color", home));
        assertEquals(teal, color(screen.findViewById(R.id.settings_action_container)));
        assertEquals(teal, color(screen.findViewById(R.id.theme_color_img)));
        assertEquals(teal, color(home.findViewById(R.id.home_header)));
        assertEquals(teal, color(home.findViewById(R.id.home_background)));
        assertEquals(teal, color(home.findViewById(R.id.controls_layout)));
        PorterDuffColorFilter tint = new PorterDuffColorFilter(teal, PorterDuff.Mode.SRC_ATOP);
        assertEquals(tint, home.fourthThemedIcon.getDrawable().getColorFilter());
        // The status bar gets a darker teal. Teal is (0, 150, 136); taking 25 from each channel
        // gives (0, 125, 111), with red already at zero.
        assertEquals(Color.rgb(0, 125, 111), home.getWindow().getStatusBarColor());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_bottomsheet_colorpicker).getVisibility());

        // The theme must come back from the preference: the static themeColor, the header, and a
        // screen opened after the restart all show teal.
        controller.recreate();
        AppHost.idle();
        home = controller.get();
        assertEquals(teal, HomeActivity.themeColor);
        assertEquals(teal, color(home.findViewById(R.id.home_header)));
        View playlist = open(R.id.icon_new_playlist);
        assertEquals(teal, color(playlist.findViewById(R.id.add_to_playlist_action_container)));
    }

    @Test
    public void linksOpenOnlyWhileConnected() {
        start();
        View screen = open(R.id.icon_settings);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] links = {R.id.layout_moreapps_st, R.id.layout_privacypolicy_st, R.id.layout_rateus_st};
        String[] urls = {"https://play.google.com/store/apps/developer?id=dream.villa",
                "https://example.com/privacy-policy", "market://details?id=dream.villa.bass.booster.player"};

        // The default active network is saved so it can be restored after the offline checks.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, none of the three clicks may start any activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int link : links) screen.findViewById(link).performClick();
        assertNull(app.getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // Links and urls line up by index; "Rate us" uses the market: scheme while a store app can
        // take it.
        for (int i = 0; i < links.length; i++) {
            screen.findViewById(links[i]).performClick();
            Intent started = app.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }

        // No store app: Rate us falls back to the web page.
        app.checkActivities(true);
        // With activity checking on, Robolectric starts only intents that resolve. Only the web
        // details URL gets a resolver here, so the market intent cannot start.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        String web = "https://play.google.com/store/apps/details?id=dream.villa.bass.booster.player";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        screen.findViewById(R.id.layout_rateus_st).performClick();
        assertEquals(web, app.getNextStartedActivity().getDataString());
    }

    @Test
    public void backLeavesTheScreenAndCloseHidesTheSheet() {
        start();
        View screen = open(R.id.icon_settings);
        View sheet = screen.findViewById(R.id.layout_bottomsheet_colorpicker);
        screen.findViewById(R.id.theme_card).performClick();
        // The close button hides an open sheet without leaving the screen.
        screen.findViewById(R.id.btn_close_cp).performClick();
        assertEquals(View.GONE, sheet.getVisibility());

        screen.findViewById(R.id.theme_card).performClick();
        // Back with the sheet open must hide the sheet, remove the fragment from the container,
        // and show the home header again.
        screen.findViewById(R.id.settings_back_btn).performClick();
        AppHost.idle();
        assertEquals(View.GONE, sheet.getVisibility());
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.screen_container));
        assertTrue(home.findViewById(R.id.home_header).isShown());
    }

    @Test
    public void darkenStopsAtZero() {
        // Each channel loses 25 and stops at zero: (10, 30, 200) becomes (0, 5, 175), since 10 −
        // 25 clamps to 0.
        assertEquals(Color.rgb(0, 5, 175), new SettingsFragment().darken(Color.rgb(10, 30, 200)));
    }
}
