/*
 * Supplies a SnappyRecyclerView with one item per QueueEntry, inflating custom_visualizer_element
 * views. onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder, so every
 * holder is an AlbumArtViewHolder. A selected entry shows its song's embedded picture, and any
 * other entry shows the placeholder layout. Art is decoded on the calling thread from the song's
 * file path on every bind, with no cache between binds.
 */
package dream.villa.bass.booster.player.snappyrecyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.images.ImageLoader;
import dream.villa.bass.booster.player.models.QueueEntry;

import java.util.List;

public class AlbumArtAdapter  extends RecyclerView.Adapter {
    Context context;
    SnappyRecyclerView recyclerView;
    /**
     * The constructor stores the caller's list without copying it, and bind reads it live, so
     * changes appear after the adapter is notified.
     */
    List<QueueEntry> items;
    ImageLoader imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns only AlbumArtViewHolder instances.
        bindHolder((AlbumArtViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AlbumArtAdapter(Context context, SnappyRecyclerView recyclerView, List<QueueEntry> items) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;
        imageLoader = new ImageLoader(context);
    }
    public AlbumArtViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_visualizer_element, parent, false);
        return new AlbumArtViewHolder(this,v);
    }
    public void bindHolder(AlbumArtViewHolder holder, int position) {
        QueueEntry entry = items.get(position);
        // Unselected entries have no art to read and show the placeholder, so a recycled holder does
        // not keep the previous entry's art.
        Bitmap bitmap = entry.getSelected() ? loadAlbumArt(entry.getSong().getPath()) : null;
        // A null bitmap covers three cases: an unselected entry, a file with no embedded picture,
        // or a failed read or decode.
        if (bitmap != null) {
            holder.placeholderLayout.setVisibility(View.GONE);
            holder.albumArt.setVisibility(View.VISIBLE);
            // FIT_XY stretches the art to fill the view, ignoring its aspect ratio.
            holder.albumArt.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.albumArt.setImageBitmap(bitmap);
        }
        else{
            holder.placeholderLayout.setVisibility(View.VISIBLE);
            holder.albumArt.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null rather than throwing, since every Throwable, errors included, is caught and
     * printed.
     */
    public static Bitmap loadAlbumArt(String path)
    {
        Bitmap albumArt = null;
        try
        {
            // The retriever is released once the picture is read, freeing its native resources.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            byte[] rawArt = retriever.getEmbeddedPicture();
            retriever.release();
            // getEmbeddedPicture gives null when the file carries no picture.
            if(rawArt != null)
                albumArt = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.length);
        }
        catch(Throwable ex)
        {
           ex.printStackTrace();
        }
        return albumArt;
    }
}
