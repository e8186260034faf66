/*
 * RecyclerView item touch listener built on ItemClickListener. It keeps a reference to the
 * fragment, ignores disallow-intercept requests, and returns false for both item clicks and long
 * clicks.
 */
package dream.villa.bass.booster.player.fragments.PlayerFragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import dream.villa.bass.booster.player.listeners.ItemClickListener;

class PlayerItemClickListener extends ItemClickListener {

    final PlayerFragment fragment;

    PlayerItemClickListener(final PlayerFragment fragment, final RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    }

    @Override
    public boolean onItemClick(final RecyclerView rv, final View view, final int position, final long id) {
        return false;
    }

    @Override
    public boolean onItemLongClick(final RecyclerView rv, final View view, final int position, final long id) {
        return false;
    }
}
