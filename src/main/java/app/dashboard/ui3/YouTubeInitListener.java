package app.dashboard.ui3;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.youtube.player.YouTubePlayer;
import com.quatalin.core.models.PromotionEventModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * On player init, plays or cues the promotion URL according to autoPlay, then sets the style
 * according to allowFullScreen.
 */
public final class YouTubeInitListener implements YouTubePlayer.a_2 {

    public final PromotionEventModel promotionEvent;

    public YouTubeInitListener(PromotionEventModel promotionEventModel) {
        this.promotionEvent = promotionEventModel;
    }

    @Override
    public final void a(com.google.android.youtube.player.a_2 provider, YouTubePlayer player, boolean restored) {
        Intrinsics.f(provider, "provider");
        Intrinsics.f(player, "player");
        xi.a_2.a.c("onInitializationSuccess: ");
        // A restored player keeps its state; URL and style are only applied on a fresh init.
        if (!restored) {
            PromotionEventModel promotionEventModel = this.promotionEvent;
            if (promotionEventModel.getAutoPlay()) {
                String url = promotionEventModel.getUrl();
                y8.f_2 playerImpl = (y8.f_2) player;
                try {
                    // RemoteException is checked, so each service call rethrows it wrapped in an
                    // unchecked exception.
                    playerImpl.b.I(url);
                } catch (RemoteException e) {
                    throw new com.google.android.youtube.player.internal.q_2(e);
                }
            } else {
                String cueUrl = promotionEventModel.getUrl();
                com.google.android.youtube.player.internal.c_2 service = ((y8.f_2) player).b;
                try {
                    service.M(cueUrl);
                } catch (RemoteException e) {
                    throw new com.google.android.youtube.player.internal.q_2(e);
                }
                // Only the cue path registers the holder callback.
                YouTubePlayerHolder youTubePlayerHolder = new YouTubePlayerHolder(player);
                y8.e_2 holderCallback = new y8.e_2(youTubePlayerHolder);
                try {
                    service.m(holderCallback);
                } catch (RemoteException e) {
                    throw new com.google.android.youtube.player.internal.q_2(e);
                }
            }
            // MINIMAL style when full screen is not allowed. The return keeps DEFAULT below from
            // overwriting it.
            if (!promotionEventModel.getAllowFullScreen()) {
                y8.f_2 minimalPlayer = (y8.f_2) player;
                try {
                    minimalPlayer.b.c("MINIMAL");
                    return;
                } catch (RemoteException e) {
                    throw new com.google.android.youtube.player.internal.q_2(e);
                }
            }
            y8.f_2 defaultPlayer = (y8.f_2) player;
            try {
                defaultPlayer.b.c("DEFAULT");
            } catch (RemoteException e) {
                throw new com.google.android.youtube.player.internal.q_2(e);
            }
        }
    }

    @Override
    public final void b() {
        // Failure is only logged, under the tag AlriroFragment; no retry happens.
        Log.e("AlriroFragment", "onInitializationFailure: ");
    }
}
