package dream.villa.bass.booster.player.fragments.RecentsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.touch.ItemTouchCallback;

/**
 * The recently played songs, newest first: drag a row to move it, swipe it away to remove it.
 */
public class RecentsFragment extends Fragment implements RecentsHolderListener, RecentsChangeListener {

    RecentsAdapter adapter;
    View emptyText;
    ItemTouchHelper touchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recents_recycler);
        emptyText = view.findViewById(R.id.recents_empty_text);
        // The adapter works on the store's current item list. This fragment serves as both its
        // holder listener and its change listener.
        adapter = new RecentsAdapter(HomeActivity.recentsStore.getItems(), this, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The callback takes the adapter as its ItemTouchListener, so the adapter must implement
        // it. The adapter's view holders must implement ItemSelectionCallback, or the callback's
        // casts throw.
        touchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter));
        touchHelper.attachToRecyclerView(recyclerView);
        // Called once here so the empty text matches the list as it is when the screen opens.
        onRecentsChanged();
    }

    /**
     * Nothing to do: a long press on a row starts its drag (the ItemTouchHelper's default).
     */
    @Override
    public void onHolderBound(RecyclerView.ViewHolder holder) {
    }

    /**
     * Says so when no recent remains.
     */
    @Override
    public void onRecentsChanged() {
        // This needs onViewCreated to have run first, because emptyText is null before then.
        emptyText.setVisibility(HomeActivity.recentsStore.getItems().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
