package dream.villa.bass.booster.player.touch;

/**
 * Told of a row dragged to another place or swiped away.
 */
public interface ItemTouchListener {
    /**
     * A long drag gives several calls, each moving the row by one step.
     */
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
