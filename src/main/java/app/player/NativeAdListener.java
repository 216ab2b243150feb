package app.player;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a failed load, passes NativeAdError and then the numeric error code to the Timber log tree.
 */
public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("NativeAdError");
        logTree.d(String.valueOf(loadAdError.getCode()));
    }
}
