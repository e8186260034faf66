/*
 * Applies the swatch colour at a fixed grid position when it is tapped. The colour is looked up in
 * the adapter's list at click time and passed to the settings fragment, which applies and saves
 * it.
 */
package dream.villa.bass.booster.player.fragments.SettingsFragment;

import android.view.View;

class ColorClickListener implements View.OnClickListener{

    final ColorAdapter adapter;
    final int position;

    ColorClickListener(ColorAdapter adapter, int position){

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.fragment.applyThemeColor(adapter.colors.get(position));

    }
}
