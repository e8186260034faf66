/*
 * Shows the recently played queue entries in a RecyclerView and applies drag and swipe edits to
 * the list. Touch callbacks move or remove entries in the backing list, notify the view of the
 * exact change, then start a RecentsSyncTask. Binding picks one of two sources per entry: a local
 * Song, whose image comes through ImageLoader, or an OnlineTrack, whose image URL Picasso loads.
 * The context given must be a HomeActivity, because a dismissal can ask it to refresh its recent
 * items.
 */
package dream.villa.bass.booster.player.fragments.RecentsFragment;

import android.content.Context;
import android.os.AsyncTask;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.RecentsSyncTask;
import dream.villa.bass.booster.player.images.ImageLoader;
import dream.villa.bass.booster.player.touch.ItemTouchListener;
import dream.villa.bass.booster.player.models.OnlineTrack;
import dream.villa.bass.booster.player.models.QueueEntry;
import dream.villa.bass.booster.player.models.Song;

import java.util.List;

/**
 * Adapter for the recently played list.
 */

public class RecentsAdapter extends RecyclerView.Adapter
        implements ItemTouchListener {

    /**
     * This is the caller's list itself, not a copy, so moves and removals here change that same
     * list object.
     */
    private List<QueueEntry> items;
    ImageLoader imageLoader;
    private final RecentsHolderListener itemListener;
    RecentsChangeListener changeListener;
    private Context context;
    HomeActivity homeActivity;

    public RecentsAdapter(List<QueueEntry> items, RecentsFragment fragment, Context context) {
        this.items = items;
        this.itemListener = fragment;
        this.changeListener = fragment;
        this.context = context;
        // Throws ClassCastException unless the context is a HomeActivity.
        this.homeActivity=(HomeActivity)context;
        this.imageLoader=new ImageLoader(context);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Removing first shifts later items, so the insert index counts from the shortened list:
        // moving 0 to 2 in [A,B,C,D] gives [B,C,D], then [B,C,A,D].
        QueueEntry movingItem = items.remove(fromPosition);
        items.add(toPosition, movingItem);

        notifyItemMoved(fromPosition, toPosition);

        // Runs on the shared thread pool, not the default serial executor, so it can run alongside
        // other queued AsyncTasks.
        new RecentsSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onItemDismiss(int position) {

        items.remove(position);
        notifyItemRemoved(position);

        // HomeActivity is refreshed only when the removed row was one of the first ten positions,
        // 0 to 9.
        if (position<10) {

            homeActivity.refreshRecentItems();
        }

        changeListener.onRecentsChanged();

        new RecentsSyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecentViewHolder) holder, position);
    }

    public RecentViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_2, parent, false);
        return new RecentViewHolder(this, view);
    }

    public void bindHolder(RecentViewHolder holder, int position) {

        QueueEntry item = items.get(position);

        // A selected entry is bound from its Song with the artist as subtitle; any other entry is
        // bound from its OnlineTrack.
        if (item.getSelected()){

            Song song = item.getSong();
            imageLoader.displayImage(song.getPath(),holder.thumbnail);
            holder.titleText.setText(song.getTitle());
            holder.urlText.setText(song.getArtist());


        }else {

            OnlineTrack onlineTrack = item.getSource();

            // The image is scaled to 100 by 100, and the default music icon shows while loading
            // and if the load fails.
            Picasso.with(context)
                    .load(onlineTrack.getImageUrl())
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(holder.thumbnail);
            holder.titleText.setText(onlineTrack.getTitle());
            // The subtitle is cleared explicitly because a recycled holder may still show an
            // artist from its previous entry.
            holder.urlText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
