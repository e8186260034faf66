/*
 * Holds one track's id, title, artist, album, file path and duration, all set by the constructor
 * and each replaceable through its setter.
 */
package dream.villa.bass.booster.player.models;

/**
 * Represents a music track stored in the device library
 */
public class Song {

    private long id;

    private String title;

    private String artist;

    private String album;

    private String path;

    private long duration;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Arguments come in the order id, title, artist, album, path, duration; album and path are
     * both strings, so passing them swapped still compiles.
     */
    public Song(long id, String title, String artist,String album,String path,long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album=album;
        this.path=path;
        this.duration=duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * SongComparator sorts by this title with String.compareTo, which is case-sensitive and throws
     * when the title is null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
