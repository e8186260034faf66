/*
 * Robolectric tests of the recents screen. Each test starts the home activity on three songs
 * through AppHost, plays them so they enter HomeActivity.recentsStore, and opens the screen from
 * its icon. Drags and swipes go straight to the list's ItemTouchHelper callback, which is read by
 * reflection, so no touch events are simulated. The row helpers read texts by adapter position and
 * need those rows laid out, which is why every action is followed by AppHost.idle(). Results are
 * checked in the screen's list, the home preview list, the "recents" preference, and again after
 * the activity is recreated.
 */
package dream.villa.bass.booster.player.fragments.RecentsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import dream.villa.bass.booster.player.AppHost;
import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.PreferenceStore;
import dream.villa.bass.booster.player.models.OnlineTrack;
import dream.villa.bass.booster.player.models.QueueEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecentsTest {

    /**
     * Kept as a field so a test can call recreate() on the activity that playThree started.
     */
    ActivityController<HomeActivity> controller;

    /** Plays the queue's three songs (Autumn Road, Blue River, Moonlight) in turn. */
    HomeActivity playThree() {
        controller = AppHost.start(AppHost.THREE_SONGS);
        // Indices 0, 1 and 2 are selected in that order, so index 2 (Moonlight) is the newest play
        // and comes first in every newest-first expectation.
        for (int i = 0; i < 3; i++) {
            controller.get().selectSong(i);
            AppHost.idle();
        }
        return controller.get();
    }

    RecentsFragment open(HomeActivity activity) {
        activity.findViewById(R.id.icon_recents).performClick();
        AppHost.idle();
        // The click only queues the fragment transaction, so the idle must come first; the cast
        // fails if another fragment holds the container.
        return (RecentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);
    }

    static RecyclerView list(RecentsFragment fragment) {
        return fragment.getView().findViewById(R.id.recents_recycler);
    }

    /**
     * The text argument is a view id inside each row. The result has List.toString form, e.g.
     * "[Moonlight, Blue River]". A row that is not laid out gives a null holder and makes this
     * throw.
     */
    static String rows(RecyclerView list, int text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(text)).getText().toString());
        return texts.toString();
    }

    static ItemTouchHelper.Callback callback(RecentsFragment fragment) {
        // Reads ItemTouchHelper's private mCallback field, so tests can call onMove, onSwiped,
        // onSelectedChanged and clearView directly.
        return ReflectionHelpers.getField(fragment.touchHelper, "mCallback");
    }

    static RecyclerView.ViewHolder row(RecentsFragment fragment, int position) {
        return list(fragment).findViewHolderForAdapterPosition(position);
    }

    static void move(RecentsFragment fragment, int from, int to) {
        // Both the source and the target position must be laid out, because each is looked up as a
        // view holder.
        callback(fragment).onMove(list(fragment), row(fragment, from), row(fragment, to));
        AppHost.idle();
    }

    static void swipe(RecentsFragment fragment, int position) {
        callback(fragment).onSwiped(row(fragment, position), ItemTouchHelper.LEFT);
        AppHost.idle();
    }

    @Test
    public void listsLocalSongsNewestFirstAndOnlineEntriesWithPicasso() {
        HomeActivity activity = playThree();
        // The online entry goes at index 0 of the store before the screen is opened, so it is
        // expected as the first row.
        HomeActivity.recentsStore.getItems().add(0, new QueueEntry(false, null, new OnlineTrack("Live Set", "http://localhost/live.png")));
        RecyclerView list = list(open(activity));
        assertEquals("[Live Set, Moonlight, Blue River, Autumn Road]", rows(list, R.id.title_2));
        // The url_2 view shows each local song's artist; the online row's is empty.
        assertEquals("[, Ann, Cid, Bob]", rows(list, R.id.url_2));
        View onlineImage = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_2);
        // Picasso's singleton keeps pending actions keyed by target view, so the online row's
        // image view leads to the request Picasso was asked to load.
        Map<Object, Object> requests = ReflectionHelpers.getField(Picasso.with(activity), "targetToAction");
        Request request = ReflectionHelpers.callInstanceMethod(requests.get(onlineImage), "getRequest");
        assertEquals("http://localhost/live.png", request.uri.toString());
    }

    @Test
    public void dragMovesTheRowMarksItAndSavesTheOrder() {
        HomeActivity activity = playThree();
        RecentsFragment fragment = open(activity);
        RecyclerView.ViewHolder dragged = row(fragment, 2);
        // Row 2 is the oldest play, Autumn Road; starting a drag on it must turn its background
        // light grey.
        callback(fragment).onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        assertEquals(0xffececec, ((ColorDrawable) dragged.itemView.getBackground()).getColor());
        // Two single-step moves carry the row from 2 to 1 and then to 0, the same way a drag
        // reports each step.
        move(fragment, 2, 1);
        move(fragment, 1, 0);
        callback(fragment).clearView(list(fragment), dragged);
        assertEquals(0xffffffff, ((ColorDrawable) dragged.itemView.getBackground()).getColor());
        assertEquals("[Autumn Road, Moonlight, Blue River]", rows(list(fragment), R.id.title_2));
        // The saved value is the store's song ids in order, comma-separated with no spaces, e.g.
        // "[7,9,8]". Checking it against the store ties the saved order to the new screen order.
        long[] ids = new long[3];
        for (int i = 0; i < 3; i++) ids[i] = HomeActivity.recentsStore.getItems().get(i).getSong().getId();
        assertEquals("[" + ids[0] + "," + ids[1] + "," + ids[2] + "]", PreferenceStore.getString("recents", activity));
    }

    @Test
    public void swipeRemovesTheRowFromTheScreenAndThePreview() {
        HomeActivity activity = playThree();
        RecentsFragment fragment = open(activity);
        View emptyText = fragment.getView().findViewById(R.id.recents_empty_text);
        // Swiping position 1 removes Blue River from both the screen list and the preview on the
        // home screen.
        swipe(fragment, 1);
        assertEquals("[Moonlight, Autumn Road]", rows(list(fragment), R.id.title_2));
        assertEquals("[Moonlight, Autumn Road]", rows(activity.findViewById(R.id.recents_preview), R.id.title_2));
        assertEquals(View.GONE, emptyText.getVisibility());
        // After the first swipe, position 1 is Autumn Road; the next swipe at 0 removes Moonlight
        // and leaves the adapter empty.
        swipe(fragment, 1);
        swipe(fragment, 0);
        assertEquals(0, activity.recentsAdapter.getItemCount());
        assertEquals(View.VISIBLE, emptyText.getVisibility());
    }

    @Test
    public void orderAndRemovalsSurviveARestart() {
        RecentsFragment fragment = open(playThree());
        // After these moves the order is Autumn Road, Moonlight, Blue River; the swipe at 1 then
        // removes Moonlight.
        move(fragment, 2, 1);
        move(fragment, 1, 0);
        swipe(fragment, 1);
        controller.recreate();
        AppHost.idle();
        HomeActivity activity = controller.get();
        assertEquals("[Autumn Road, Blue River]", rows(activity.findViewById(R.id.recents_preview), R.id.title_2));
        // The fragment manager restores the recents fragment into the container on recreation, so
        // it is looked up again rather than reused.
        fragment = (RecentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);
        assertEquals("[Autumn Road, Blue River]", rows(list(fragment), R.id.title_2));
    }

    @Test
    public void dismissingTheTenthEntryBringsTheEleventhIntoThePreview() {
        HomeActivity activity = playThree();
        // Three played entries plus eight added ones make eleven, at indices 0 to 10.
        for (int i = 0; i < 8; i++) HomeActivity.recentsStore.getItems().add(new QueueEntry(true, HomeActivity.allSongs.get(i % 3), null));
        QueueEntry eleventh = HomeActivity.recentsStore.getItems().get(10);
        RecentsFragment fragment = open(activity);
        // Row 9 is off screen at first; scrolling and idling lays it out so swipe can find its
        // holder.
        list(fragment).scrollToPosition(9);
        AppHost.idle();
        swipe(fragment, 9);
        // After the swipe the store holds ten entries. recentItems must also hold ten, with the
        // former eleventh entry, the same object, in its last slot.
        assertEquals(10, HomeActivity.recentItems.size());
        assertSame(eleventh, HomeActivity.recentItems.get(9));
    }
}
