/*
 * Keeps queue entries in the order addItem appends them, starting from an empty list.
 */
package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

public class History {

    private List<QueueEntry> items;

    public History() {
        items = new ArrayList<>();
    }

    public List<QueueEntry> getItems() {
        return items;
    }

    /**
     * Replaces the list; later addItem calls append to the new one.
     */
    public void setItems(List<QueueEntry> items) {
        this.items = items;
    }

    public void addItem(QueueEntry item){
        items.add(item);
    }
}
