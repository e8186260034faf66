package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an artist- a compilation of the songs he has and the name of the
 * artist.
 */
public class Artist {

    private String name;

    private List<QueueEntry> entries;

    /**
     * The entries list is held as given; addEntry will fail on it if it is null or cannot be
     * changed.
     */
    public Artist(List<QueueEntry> entries, String name) {
        this.entries = entries;
        this.name = name;
    }

    /**
     * Starts with an empty list so addEntry works right away.
     */
    public Artist(String name) {
        this.name=name;
        entries =new ArrayList<>();
    }

    public List<QueueEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<QueueEntry> entries) {
        this.entries = entries;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void addEntry(QueueEntry entry){
        entries.add(entry);
    }
}
