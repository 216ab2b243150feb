package app.data2;

/**
 * Declares an argument-free start() call and an isRunning() check.
 */
public interface PlaybackController {

    boolean isRunning();

    void start();
}
