/*
 * Wraps one queue item: a local Song, an OnlineTrack source and a selected flag.
 */
package dream.villa.bass.booster.player.models;

public class QueueEntry {

    boolean selected;
    Song song;
    OnlineTrack source;

    /**
     * Neither song nor source is checked, so either may be null.
     */
    public QueueEntry(boolean selected, Song song, OnlineTrack source) {
        this.selected = selected;
        this.song = song;
        this.source=source;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public OnlineTrack getSource() {
        return source;
    }

    public void setSource(OnlineTrack source) {
        this.source = source;
    }
}
