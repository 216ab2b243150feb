package app.data2;

/**
 * Declares a loaded check, reset, release, refresh and a position setter for a player.
 */
public interface PlayerControls {
    boolean isLoaded();

    void resetPlayer();

    void setPosition(int itemPosition);

    void releasePlayer();

    void refreshPlayer();
}
