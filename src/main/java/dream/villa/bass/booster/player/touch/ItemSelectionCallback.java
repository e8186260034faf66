package dream.villa.bass.booster.player.touch;

/**
 * A row told when a drag or swipe picks it up and when it is let go.
 */
public interface ItemSelectionCallback {
    /**
     * Called for drags and swipes alike; onItemCleared always follows when the row is let go.
     */
    void onItemSelected();

    void onItemCleared();
}
