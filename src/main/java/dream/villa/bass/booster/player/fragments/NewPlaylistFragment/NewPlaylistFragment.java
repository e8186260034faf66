/*
 * Screen for picking songs for a new playlist. onAttach copies HomeActivity.allSongs into songs
 * and builds the adapter, onViewCreated wires the views, resets the selection and attaches the
 * adapter, and onResume scrolls to the top and animates the save button in. The small listener
 * classes in this package hold the fragment and read or change its package-private fields
 * directly. Saving and clearing go to the host activity through PlaylistActionListener. The
 * selection lives in HomeActivity.selectedSongs, and selectedCount tracks how many songs it holds.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.AnalyticsHelper;
import dream.villa.bass.booster.player.activities.ConnectionChecker;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.models.Song;
import dream.villa.bass.booster.player.utils.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPlaylistFragment extends Fragment {
    private FirebaseAnalytics firebaseAnalytics;
    ImageView backButton;
    ImageView clearSearchButton;
    TextView selectedCountText;
    TextView clearSelectedText;
    EditText searchEditText;
    RelativeLayout actionContainer;
    FloatingActionButton saveFab;
    RecyclerView recyclerView;
    /**
     * Built in onAttach, before any view exists, and reused if the view is created again while the
     * fragment stays attached.
     */
    SongsAdapter adapter;
    /**
     * Filtered view of allSongs; the adapter holds this same list object, so searches change it in
     * place instead of assigning a new list.
     */
    List<Song> songs;
    ConnectionChecker connectivityChecker;
    View bottomMargin;
    /**
     * Number of songs selected on this screen; reset to 0 in onViewCreated and changed by the
     * touch and clear-selection listeners.
     */
    int selectedCount = 0;
    LinearLayoutManager layoutManager;
    /**
     * The host activity, cast in onAttach; it stays null when the host does not implement the
     * interface.
     */
    public PlaylistActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_to_playlist,
                container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PlaylistActionListener) context;
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }

        //Copies the current songs list and creates the songs adapter over the copy
        songs = new ArrayList<>();
        for (int index = 0; index < HomeActivity.allSongs.size(); index++) songs.add(HomeActivity.allSongs.get(index));
        adapter = new SongsAdapter(songs, getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        connectivityChecker = new ConnectionChecker(getActivity());
        // A banner load is only tried while a connection is reported.
        if(connectivityChecker.isConnected())loadBannerAd(view);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        try {
            // Logs a select-content event for this screen; any exception is printed and swallowed
            // so that view setup continues.
            Bundle params = AnalyticsHelper.createEventBundle("8", "NEW_PLAYLIST", "NEW_PLAYLIST_ACTIVITY");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearSelectedText = view.findViewById(R.id.clear_selected_songs_text);
        recyclerView = view.findViewById(R.id.add_to_playlist_recycler);
        selectedCountText = view.findViewById(R.id.number_selected_songs);
        searchEditText = view.findViewById(R.id.add_to_playlist_search);
        clearSearchButton = view.findViewById(R.id.clear_search_btn);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);
        actionContainer = view.findViewById(R.id.add_to_playlist_action_container);
        backButton = view.findViewById(R.id.add_to_playlist_back_btn);
        backButton.setOnClickListener(new BackButtonListener(this));
        // The action container and the save button both take HomeActivity.themeColor.
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        saveFab = view.findViewById(R.id.save_playlist_fab);
        saveFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        saveFab.setOnClickListener(new SaveButtonListener(this));
        // The spacer is collapsed to zero or set to 65dp depending on
        // HomeActivity.isBottomBarHidden.
        if (HomeActivity.isBottomBarHidden) bottomMargin.getLayoutParams().height = 0;
        else
            bottomMargin.getLayoutParams().height = DimensionUtils.dpToPx(65, getContext());
        // The selection is reset on every view creation, so returning to this screen starts with
        // nothing selected and a matching count.
        selectedCount = 0;
        HomeActivity.selectedSongs.clear();
        // Redraws the rows so that no checkbox stays ticked after the clear.
        adapter.notifyDataSetChanged();
        clearSearchButton
                .setOnClickListener(new ClearSearchListener(this));
        searchEditText
                .addTextChangedListener(new SearchTextWatcher(this));
        clearSelectedText.setOnClickListener(new ClearSelectionListener(this));

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Row taps go through this touch listener; the adapter sets no click listeners on the row
        // views.
        recyclerView.addOnItemTouchListener(new SelectionTouchListener(this, recyclerView));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls back to the first row each time the fragment resumes.
        layoutManager.scrollToPositionWithOffset(0, 0);
        // The save button's scale-in starts 500 ms after resume, posted on the main thread's
        // Handler.
        new Handler().postDelayed(new FabAnimator(this), 500);
    }

    /**
     * Closes the soft keyboard for whichever view in the activity has focus; it does nothing when
     * no view is focused.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Loads a banner only when online and the isAdVisible resource flag is true. Offline it hides
     * the ad view, and online with ads turned off the view keeps the visibility the layout gives
     * it.
     */
    private void loadBannerAd(View view) {
       AdView adView = view.findViewById(R.id.banner_adView);
        if (connectivityChecker.isConnected()) {
            if (getResources().getBoolean(R.bool.isAdVisible)) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            }
        } else adView.setVisibility(View.GONE);
    }
}
