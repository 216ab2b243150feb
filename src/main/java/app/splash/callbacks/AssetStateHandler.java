/*
 * A Kotlin one-argument callback whose behaviour depends on kind. Kind 0 takes a one-time event
 * holding an asset state and logs that state's name, status and download progress. Any other kind
 * only unboxes an Integer. Every path returns Unit.
 */
package app.splash.callbacks;

import kotlin.jvm.functions.Function1;

import com.quatalin.core.models.AssetState;
import com.quatalin.splash.RoutingActivity;

import app.data.OneTimeValue;
import kotlin.Unit;
import timber.log.Timber;

public final class AssetStateHandler implements Function1 {
    public final int kind;

    public AssetStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OneTimeValue event = (OneTimeValue) obj;
                int step = RoutingActivity.INITIAL_STEP;
                AssetState assetState = (AssetState) event.getContentIfUnhandled();
                if (assetState != null) {
                    Timber.i(assetState.getName() + " " + assetState.getStatus().name() + " " + assetState.getDownloadProgress());
                }
                return Unit.INSTANCE;
            // The argument must be an Integer here; its value is read and discarded.
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
