/*
 * Configures a YouTube player from a promotion event once initialization succeeds. It either loads
 * the event's URL when autoplay is on or only cues it, then picks the minimal or default player
 * style by whether full screen is allowed.
 */
package app.dashboard.ui3;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.quatalin.core.models.PromotionEventModel;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {

    public final PromotionEventModel promotionEvent;

    public YouTubeInitListener(PromotionEventModel promotionEventModel) {
        this.promotionEvent = promotionEventModel;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(player, "player");
        Timber.i("onInitializationSuccess: ");
        // When restored is true the player is resuming earlier state, so neither the video nor the
        // style is touched.
        if (!restored) {
            PromotionEventModel promotionEventModel = this.promotionEvent;
            // loadVideo starts playback once loaded, while cueVideo only prepares it; the URL is
            // passed as the video id argument.
            if (promotionEventModel.getAutoPlay()) {
                String url = promotionEventModel.getUrl();
                player.loadVideo(url);
            } else {
                String cueUrl = promotionEventModel.getUrl();
                player.cueVideo(cueUrl);
            }
            // For example, allowFullScreen false gives MINIMAL and returns early, while true falls
            // through to DEFAULT.
            if (!promotionEventModel.getAllowFullScreen()) {
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                return;
            }
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Failure is only logged, under the tag AlriroFragment; no retry happens.
        Log.e("AlriroFragment", "onInitializationFailure: ");
    }
}
