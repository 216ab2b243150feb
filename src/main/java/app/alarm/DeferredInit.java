/*
 * Deferred body for a Lazy or a callback, chosen by variant: 0 builds AlarmPrefs from a Context, 1
 * enables the activity's in-app review manager, and any other value wraps an Object array as Koin
 * parameters.
 */
package app.alarm;

import app.ads.InterstitialAdManager;

import android.content.Context;

import org.koin.core.parameter.ParametersHolderKt;

import com.quatalin.dashboard.DashboardActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

public final class DeferredInit implements Function0 {

    // Selects which deferred body invoke() runs
    public final int variant;

    public final Object target;

    public DeferredInit(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new AlarmPrefs((Context) obj);
            case 1:
                ((DashboardActivity) obj).getInAppReviewManager().isEnabled = true;
                return Unit.INSTANCE;
            default:
                // target must be an Object[] here; any variant other than 0 or 1 lands in this
                // branch.
                return ParametersHolderKt.parametersOf((Object[]) obj);
        }
    }
}
