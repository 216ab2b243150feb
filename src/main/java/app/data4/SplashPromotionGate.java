/*
 * Gates a splash promotion on a counter in SplashStore. isPlaying says whether the promotion may
 * still be shown, and onPlaybackStopped advances the counter until it reaches the promotion's
 * limit.
 */
package app.data4;

import app.data2.SplashStore;
import app.repository.PlaybackStateListener;
import com.quatalin.core.models.SplashPromotion;

public final class SplashPromotionGate implements PlaybackStateListener {
    public final SplashStore repository;

    public SplashPromotionGate(SplashStore repository) {
        this.repository = repository;
    }

    @Override
    public final boolean isPlaying() {
        SplashPromotion promotion = repository.getSplashPromotion();
        if (promotion.getEnabled()) {
            int version = repository.getSplashVersion();
            // The stored splash is cleared whenever the promotion is enabled, before the limit
            // check, so it is cleared even when false is returned.
            repository.clearSplash();
            if (version < promotion.getLimit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPlaybackStopped() {
        SplashPromotion promotion = repository.getSplashPromotion();
        // Example with limit 3: the counter goes 0, 1, 2, 3 and then stays at 3, after which
        // isPlaying returns false.
        if (repository.getSplashVersion() < promotion.getLimit()) {
            repository.setSplashVersion(repository.getSplashVersion() + 1);
        }
    }
}
