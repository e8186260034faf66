/*
 * Holds the thumbnail, title and subtitle views of one recently played row and gives drag
 * feedback: while the row is held it turns light grey and is raised, and when released it goes
 * back to white and flat.
 */
package dream.villa.bass.booster.player.fragments.RecentsFragment;

import android.graphics.Color;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.touch.ItemSelectionCallback;

/**
 * ViewHolder for the recently played list.
 */

public class RecentViewHolder
        extends RecyclerView.ViewHolder
        implements ItemSelectionCallback {

    /**
     * Owning adapter, set once in the constructor and never reassigned.
     */
    final RecentsAdapter adapter;
    ImageView thumbnail;
    TextView titleText;
    TextView urlText;

    public RecentViewHolder(RecentsAdapter adapter, View itemView) {

        super(itemView);

        this.adapter = adapter;

        // The views are looked up once here so binding does not search the row layout again; each
        // id must exist in the inflated layout or the field is null.
        thumbnail = itemView.findViewById(R.id.img_2);
        titleText = itemView.findViewById(R.id.title_2);
        urlText = itemView.findViewById(R.id.url_2);
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.parseColor("#ececec"));
        // setTranslationZ exists only from API 21, so older devices get the colour change alone;
        // 12 is in pixels.
        if (Build.VERSION.SDK_INT >= 21) {
            itemView.setTranslationZ(12);
        }
    }

    /**
     * Unmarks the row when it is let go: its white background and elevation come back.
     */
    @Override
    public void onItemCleared() {
        itemView.setBackgroundColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            itemView.setTranslationZ(0);
        }
    }
}
