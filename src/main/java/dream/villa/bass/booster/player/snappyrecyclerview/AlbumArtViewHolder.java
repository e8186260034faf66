/*
 * Holds an album-art item's two child views, looked up once at construction. These are the
 * ImageView for decoded art and the RelativeLayout placeholder, which bindHolder shows in turn
 * against each other.
 */
package dream.villa.bass.booster.player.snappyrecyclerview;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dream.villa.bass.booster.player.R;

public class AlbumArtViewHolder extends RecyclerView.ViewHolder {
    final AlbumArtAdapter owner;
    public ImageView albumArt;
    RelativeLayout placeholderLayout;
    public AlbumArtViewHolder(AlbumArtAdapter owner,View itemView) {
        super(itemView);
        this.owner = owner;
        albumArt = itemView.findViewById(R.id.album_art_container_v);
        placeholderLayout = itemView.findViewById(R.id.layout_defaultmusic_player);

    }
}
