// Stand-in for the YouTube Android Player API (com.google.android.youtube.player.YouTubePlayer),
// which is on no public registry. The stand-in fragment never initializes a player.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT,
        MINIMAL
    }

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void loadVideo(String videoId);

    void cueVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);
}
