package dream.villa.bass.booster.player.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.snappyrecyclerview.AlbumArtAdapter;

/**
 * Shows a song file's embedded picture, or the default music image when it has none.
 */
public class ImageLoader {
    final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(String path, ImageView imageView) {
        // Reads the picture for every call, since this class keeps no cache.
        Bitmap art = AlbumArtAdapter.loadAlbumArt(path);
        // A recycled view always gets an image, so it never keeps a previous song's picture.
        if (art != null) imageView.setImageBitmap(art);
        else imageView.setImageResource(R.drawable.ic_defaultmusic);
    }
}
