/*
 * Holds one YouTubePlayer reference in a final field, set once by the constructor.
 */
package app.dashboard.ui3;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlayerHolder {

    public final YouTubePlayer player;

    public YouTubePlayerHolder(YouTubePlayer youTubePlayer) {
        this.player = youTubePlayer;
    }
}
