/*
 * Drives the new-playlist screen opened from the home icon over THREE_SONGS: listing, search,
 * selection, saving and leaving. The helpers read only rows that are attached to the list, and
 * each action ends with AppHost.idle so the screen has settled before asserts.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dream.villa.bass.booster.player.AppHost;
import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.models.Playlist;
import dream.villa.bass.booster.player.models.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewPlaylistTest {

    /**
     * Clicks the home screen's new-playlist icon and waits until the screen is shown.
     */
    HomeActivity open(ActivityController<HomeActivity> controller) {
        HomeActivity activity = controller.get();
        activity.findViewById(R.id.icon_new_playlist).performClick();
        AppHost.idle();
        return activity;
    }

    RecyclerView list(HomeActivity activity) {
        return activity.findViewById(R.id.add_to_playlist_recycler);
    }

    /**
     * Collects the titles of the attached child rows, so a search that hides every row yields an
     * empty list.
     */
    List<String> rows(HomeActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_2)).getText().toString());
        }
        return titles;
    }

    boolean checked(HomeActivity activity, int row) {
        return ((CheckBox) list(activity).getChildAt(row).findViewById(R.id.is_selected_checkbox)).isChecked();
    }

    String count(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.number_selected_songs)).getText().toString();
    }

    /**
     * Sends a down and an up at the row's centre, 50 ms apart, which the list treats as a single
     * tap.
     */
    void tap(HomeActivity activity, int row) {
        RecyclerView list = list(activity);
        View view = list.getChildAt(row);
        float x = (view.getLeft() + view.getRight()) / 2f, y = (view.getTop() + view.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /**
     * Changing the search field's text is enough to refilter the list.
     */
    void search(HomeActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.add_to_playlist_search)).setText(text);
        AppHost.idle();
    }

    @Test
    public void homeIconOpensTheLibraryWithTheBanner() {
        HomeActivity activity = open(AppHost.start(AppHost.THREE_SONGS));
        assertEquals("[Autumn Road, Blue River, Moonlight]", rows(activity).toString());
        View first = list(activity).getChildAt(0);
        // Each row shows the song's file path under its title, and the image assertion expects the
        // default music picture.
        assertEquals("/music/autumn.mp3", ((TextView) first.findViewById(R.id.url_2)).getText().toString());
        assertEquals(R.drawable.ic_defaultmusic,
                shadowOf(((android.widget.ImageView) first.findViewById(R.id.img_2)).getDrawable()).getCreatedFromResId());
        assertTrue(!((CheckBox) first.findViewById(R.id.is_selected_checkbox)).isChecked());
        assertEquals("0 selected", count(activity));
        View banner = activity.findViewById(R.id.banner_adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A request object set on the banner view shows that an ad was asked for.
        assertNotNull(ReflectionHelpers.getField(banner, "request"));
    }

    @Test
    public void searchFiltersByTitleAndClearKeepsTheSelection() {
        HomeActivity activity = open(AppHost.start(AppHost.THREE_SONGS));
        // Moonlight, at row 2, is selected before searching so the test can check that the
        // selection survives filtering.
        tap(activity, 2);
        // The filter ignores case: "rOAD" matches "Autumn Road".
        search(activity, "rOAD");
        assertEquals("[Autumn Road]", rows(activity).toString());
        search(activity, "zzz");
        assertEquals("[]", rows(activity).toString());
        activity.findViewById(R.id.clear_search_btn).performClick();
        AppHost.idle();
        assertEquals("", ((EditText) activity.findViewById(R.id.add_to_playlist_search)).getText().toString());
        assertEquals("[Autumn Road, Blue River, Moonlight]", rows(activity).toString());
        // After the search is cleared, the earlier selection is still counted and still checked.
        assertEquals("1 selected", count(activity));
        assertTrue(checked(activity, 2));
    }

    @Test
    public void tapTogglesASongAndClearEmptiesTheSelection() {
        HomeActivity activity = open(AppHost.start(AppHost.THREE_SONGS));
        tap(activity, 0);
        tap(activity, 1);
        assertEquals("2 selected", count(activity));
        assertTrue(checked(activity, 0) && checked(activity, 1) && !checked(activity, 2));
        // Tapping a selected row unselects it.
        tap(activity, 1);
        assertEquals("1 selected", count(activity));
        assertTrue(checked(activity, 0) && !checked(activity, 1));
        activity.findViewById(R.id.clear_selected_songs_text).performClick();
        AppHost.idle();
        assertEquals("0 selected", count(activity));
        // Clearing the selection empties the shared set, not just the checkboxes.
        assertTrue(HomeActivity.selectedSongs.isEmpty());
        assertTrue(!checked(activity, 0));
    }

    @Test
    public void saveKeepsTheNamedPlaylistAcrossARestartForAddToPlaylist() {
        ActivityController<HomeActivity> controller = AppHost.start(AppHost.THREE_SONGS);
        HomeActivity activity = open(controller);
        tap(activity, 0);
        tap(activity, 1);
        // Advancing the clock by a second lets the save button's entrance finish, so its scale is
        // 1 before it is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View save = activity.findViewById(R.id.save_playlist_fab);
        assertEquals(1f, save.getScaleX(), 0f);
        save.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        name.setText("Road");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // Confirming the name closes the screen, leaving no fragment in screen_container.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container));

        controller.recreate();
        AppHost.idle();
        activity = controller.get();
        Playlist road = HomeActivity.playlistLibrary.getPlaylists().get(0);
        List<String> titles = new ArrayList<>();
        for (Song song : road.getSongs()) titles.add(song.getTitle());
        // The saved playlist keeps the selected songs in library order.
        assertEquals("Road [Autumn Road, Blue River]", road.getName() + " " + titles);

        activity.findViewById(R.id.overflow_button).performClick();
        // The overflow menu's second item opens the add-to-playlist dialog, which lists the saved
        // playlist names.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(
                ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1).getItemId(), 0);
        assertEquals("Add to playlist", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("[Road]", java.util.Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
    }

    @Test
    public void backArrowAndSystemBackReturnHome() {
        ActivityController<HomeActivity> controller = AppHost.start(AppHost.THREE_SONGS);
        HomeActivity activity = open(controller);
        activity.findViewById(R.id.add_to_playlist_back_btn).performClick();
        AppHost.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container));
        // open returns the same activity, so system back is checked on the same fragment manager.
        open(controller).onBackPressed();
        AppHost.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.screen_container));
    }
}
