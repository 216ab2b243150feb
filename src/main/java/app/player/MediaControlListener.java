/*
 * Callbacks that the media controls forward user actions to, including a seek position as a float.
 */
package app.player;

public interface MediaControlListener {
    void onFullscreen();

    void onLock();

    void onNext();

    void onPlayPause();

    void onPrevious();

    void onSeekTo(float f);

    void onSettings();

    void onSpeedClick();

    void onSubtitles();
}
