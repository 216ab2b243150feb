package app.data2;

import com.quatalin.core.models.SplashPromotion;

/**
 * Stores a splash version number, serves a SplashPromotion, and clears splash data.
 */
public interface SplashStore {
    void setSplashVersion(int version);

    int getSplashVersion();

    SplashPromotion getSplashPromotion();

    void clearSplash();
}
