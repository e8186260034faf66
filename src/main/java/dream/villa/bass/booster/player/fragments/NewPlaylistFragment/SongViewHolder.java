/*
 * Holds the views of one song row for SongsAdapter: the thumbnail, title, path subtitle and
 * selection checkbox. They are looked up once from list_item_5 when the row is created.
 */
package dream.villa.bass.booster.player.fragments.NewPlaylistFragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import dream.villa.bass.booster.player.R;

public class SongViewHolder extends RecyclerView.ViewHolder {

    final SongsAdapter adapter;
    TextView titleText;
    TextView subtitleText;
    ImageView thumbnail;
    CheckBox selectedCheckBox;

    public SongViewHolder(SongsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbnail = itemView.findViewById(R.id.img_2);
        titleText = itemView.findViewById(R.id.title_2);
        subtitleText = itemView.findViewById(R.id.url_2);
        // SelectionTouchListener looks up this same id on the tapped row to flip the box.
        selectedCheckBox = itemView.findViewById(R.id.is_selected_checkbox);
    }
}
