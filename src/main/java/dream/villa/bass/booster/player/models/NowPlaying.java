package dream.villa.bass.booster.player.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the now playing list. Now playing contains the list of songs from
 * which a song is selected and played.
 */
public class NowPlaying {

    private List<QueueEntry> entries;

    /**
     * Starts empty so the now playing list can be read or added to before any entries are set.
     */
    public NowPlaying() {
        entries = new ArrayList<>();
    }

    public List<QueueEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<QueueEntry> entries) {
        this.entries = entries;
    }
}
