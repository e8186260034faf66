/*
 * Callback that receives a RecyclerView holder once it has been bound.
 */
package dream.villa.bass.booster.player.fragments.RecentsFragment;

import androidx.recyclerview.widget.RecyclerView;

public interface RecentsHolderListener {

    void onHolderBound(RecyclerView.ViewHolder holder);

}
