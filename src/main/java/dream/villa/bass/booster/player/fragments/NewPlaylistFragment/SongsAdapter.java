/*
 * Binds the fragment's song list to rows. Each row shows the song's title and file path, a
 * thumbnail loaded from that path, and a checkbox that reflects HomeActivity.selectedSongs. The
 * adapter keeps a reference to the fragment's list and does not copy it, so the fragment changes
 * that list during searches and then calls the notify methods.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.images.ImageLoader;
import dream.villa.bass.booster.player.models.Song;

import java.util.List;

public class SongsAdapter extends RecyclerView.Adapter<SongViewHolder> {
    private Context context;
    private List<Song> songs;
    ImageLoader imageLoader;

    public SongsAdapter(List<Song> songs, Context context) {
        this.songs = songs;
        this.context = context;
        // One ImageLoader per adapter, built from the context passed in.
        imageLoader = new ImageLoader(context);
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_5, parent, false);
        return new SongViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        holder.titleText.setText(songs.get(position).getTitle());
        holder.subtitleText.setText(songs.get(position).getPath());
        Song checkContainsSong = songs.get(position);
        // The checkbox is set in both branches on every bind, because a recycled holder still has
        // the check state of the row it showed before.
        if (HomeActivity.selectedSongs.contains(checkContainsSong))
            holder.selectedCheckBox.setChecked(true);
        else holder.selectedCheckBox.setChecked(false);
        imageLoader.displayImage(songs.get(position).getPath(), holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }


}
