/*
 * Captures one PurchaseCard call, its eleven parameters plus its bookkeeping ints, so that invoke
 * can repeat the call unchanged when the composable restarts. With three change bits per parameter
 * after the force bit, changed carries the first ten parameters, modifier through buttonEnabled,
 * and changed1 carries action.
 */
package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.PurchaseCard with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class PurchaseCardRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long backgroundColor;
    private final long contentColor;
    private final String planName;
    private final String subscriptionStatus;
    private final String expiryDate;
    private final int iconRes;
    private final String buttonLabel;
    private final long buttonColor;
    private final boolean buttonEnabled;
    private final Function0<Unit> action;
    private final int changed;
    private final int changed1;
    /**
     * One bit per parameter that took its default value in the original call, counted from bit 0
     * for modifier.
     */
    private final int defaults;

    PurchaseCardRestart(Modifier modifier, long backgroundColor, long contentColor, String planName, String subscriptionStatus, String expiryDate, int iconRes, String buttonLabel, long buttonColor, boolean buttonEnabled, Function0<Unit> action, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.planName = planName;
        this.subscriptionStatus = subscriptionStatus;
        this.expiryDate = expiryDate;
        this.iconRes = iconRes;
        this.buttonLabel = buttonLabel;
        this.buttonColor = buttonColor;
        this.buttonEnabled = buttonEnabled;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first word is ORed with 1, since bit 0 of changed1 is not a force bit. defaults
        // is handed back untouched, so PurchaseCard recomputes the defaulted parameters on the
        // rerun.
        SubscriptionScreen.PurchaseCard(modifier, backgroundColor, contentColor, planName, subscriptionStatus, expiryDate, iconRes, buttonLabel, buttonColor, buttonEnabled, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
