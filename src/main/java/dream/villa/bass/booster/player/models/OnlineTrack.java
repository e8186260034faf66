package dream.villa.bass.booster.player.models;

/**
 * A track that is not in the device library: a title and the address of its image.
 */
public class OnlineTrack {

    private String title;

    /**
     * Stored as given: nothing here checks that it is a well-formed address.
     */
    private String imageUrl;

    public OnlineTrack(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
