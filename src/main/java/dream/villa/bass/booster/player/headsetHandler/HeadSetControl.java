/*
 * Callbacks for a headset being unplugged and for the play/pause, next and previous media keys.
 */
package dream.villa.bass.booster.player.headsetHandler;

public interface HeadSetControl {
    public void onHeadsetUnplugged();
    public void onPlayPause();
    public void onNext();
    public void onPrevious();

}
