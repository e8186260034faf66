/*
 * Feeds a GridView with theme colour swatches, one per colour string in the list. Each cell reuses
 * or inflates the swatch row, tints the shared swatch image with its colour by multiplying, and
 * attaches a ColorClickListener bound to that position. The click listener reads the colours list
 * and fragment fields directly, so the list given here must stay in step with what the grid shows.
 */
package dream.villa.bass.booster.player.fragments.SettingsFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dream.villa.bass.booster.player.R;

import java.util.ArrayList;

public class ColorAdapter extends BaseAdapter {

    /**
     * Colour strings in the form Color.parseColor accepts; a string it rejects makes getView throw
     * IllegalArgumentException.
     */
    ArrayList<String> colors;
    private LayoutInflater inflater;
    final SettingsFragment fragment;

    public ColorAdapter(SettingsFragment fragment, Context context, ArrayList list) {

        this.fragment = fragment;
        colors = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int i) {
        return colors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since the list carries no stable keys.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {

            // Inflated only when there is no view to recycle; a recycled view is reused as is and
            // re-tinted below.
            view = inflater.inflate(R.layout.row_grid_color, null);
        }

        ImageView imageView = view.findViewById(R.id.img_colorselection_row);

        imageView.setImageResource(R.drawable.img_color);
        imageView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colors.get(i)), PorterDuff.Mode.MULTIPLY));

        // A new listener is set on every call, so a recycled cell always carries the position it
        // now shows.
        imageView.setOnClickListener(new ColorClickListener(this, i));

        return view;
    }

}
