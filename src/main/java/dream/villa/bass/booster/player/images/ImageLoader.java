package dream.villa.bass.booster.player.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import dream.villa.bass.booster.player.R;

/**
 * Shows a song file's embedded picture, or the default music image when it has none.
 */
public class ImageLoader {
    final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(String path, ImageView imageView) {
        Bitmap art = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            if (picture != null) art = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (art != null) imageView.setImageBitmap(art);
        else imageView.setImageResource(R.drawable.ic_defaultmusic);
    }
}
