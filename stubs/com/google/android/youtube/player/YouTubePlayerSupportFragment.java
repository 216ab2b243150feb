// Stand-in for the YouTube Android Player API (YouTubePlayerSupportFragment, on AndroidX
// fragments), which is on no public registry. Player stand-in: there is no YouTube service here,
// so once the fragment starts, initialization fails with SERVICE_MISSING.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer.OnInitializedListener listener;

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            YouTubePlayer.OnInitializedListener pending = listener;
            listener = null;
            pending.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
        }
    }
}
