// Stand-in for com.google.android.gms:play-services-ads (LoadAdError): the registry serves no
// version that holds the API the app uses. Ads stand-in: every load ends with NO_FILL.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {

    private static final int ERROR_CODE_NO_FILL = 3;

    private LoadAdError() {
        super(ERROR_CODE_NO_FILL, "No ad to show (ads stand-in).");
    }

    /** Reports NO_FILL on the main thread, where the real SDK reports load results. */
    public static void reportNoFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    static void reportNoFill(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError()));
    }
}
