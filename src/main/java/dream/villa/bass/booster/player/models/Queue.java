/*
 * An ordered list of queue entries: enqueue appends at the end and removeItem drops a matching
 * entry.
 */
package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

public class Queue {

    private List<QueueEntry> items;

    public Queue() {
        items = new ArrayList<>();
    }

    public List<QueueEntry> getItems() {
        return items;
    }

    public void setItems(List<QueueEntry> items) {
        this.items = items;
    }

    public void enqueue(QueueEntry newItem){
        items.add(newItem);
    }

    public void removeItem(QueueEntry item){
        // Removes only the first match; QueueEntry does not override equals, so matching is by
        // identity, and a null item throws.
        for(int i=0;i<items.size();i++)
        {
            if(item.equals(items.get(i))) {
                items.remove(i);
                break;
            }
        }
    }
}
