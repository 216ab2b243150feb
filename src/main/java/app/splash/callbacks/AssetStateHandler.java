package app.splash.callbacks;

import Jf.l_2;

import com.quatalin.core.models.AssetState;
import com.quatalin.splash.RoutingActivity;

import app.data.OneTimeValue;

/**
 * kind selects behaviour: 0 logs AssetState events, and any other value takes an Integer and
 * returns the unit value.
 */
public final class AssetStateHandler implements l_2 {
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
                // Null content is skipped, so an event yields at most one log line.
                if (assetState != null) {
                    xi.a_2.a.c(assetState.getName() + " " + assetState.getStatus().name() + " " + assetState.getDownloadProgress());
                }
                return wf.g_2.a;
            default:
                ((Integer) obj).intValue();
                return wf.g_2.a;
        }
    }
}
