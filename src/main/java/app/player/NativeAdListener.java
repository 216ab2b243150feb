package app.player;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * On a failed load, passes NativeAdError and then the numeric error code to the xi.a_2 log tree.
 */
public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Kf.i_2.f(loadAdError, "adError");
        xi.a_2.a_3 logTree = xi.a_2.a;
        logTree.j("NativeAdError");
        logTree.a(String.valueOf(loadAdError.getCode()));
    }
}
