// Stand-in for the YouTube Android Player API (YouTubeInitializationResult), which is on no public
// registry.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
