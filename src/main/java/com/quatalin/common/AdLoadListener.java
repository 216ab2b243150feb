package com.quatalin.common;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import timber.log.Timber;

/**
 * Only load failures do anything: their message goes to Timber.Forest, and every other callback is
 * empty.
 */
public final class AdLoadListener extends AdListener {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Timber.d(loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }
}
