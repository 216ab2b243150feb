/*
 * Reports whether playback is running and receives a callback when it stops.
 */
package app.repository;

public interface PlaybackStateListener {
    boolean isPlaying();
    void onPlaybackStopped();
}
