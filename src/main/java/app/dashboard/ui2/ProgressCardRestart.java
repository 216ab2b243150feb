/*
 * Keeps the arguments of one ProgressCard call in final fields and replays them through invoke
 * when Compose restarts that composable. ProgressCard takes eleven parameters. Compose packs three
 * change bits per parameter after the force bit, so changed covers the first ten, modifier through
 * action, and daysLeft spills into changed1. defaults marks which parameters took their default
 * values.
 */
package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.ProgressCard with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class ProgressCardRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long backgroundColor;
    private final long contentColor;
    private final String planName;
    private final String subscriptionStatus;
    private final String expiryDate;
    private final String buttonLabel;
    private final float progress;
    private final long buttonColor;
    private final Function0<Unit> action;
    private final int daysLeft;
    private final int changed;
    /**
     * Second change-bit word. It never gets the force bit, which lives only in bit 0 of the first
     * word.
     */
    private final int changed1;
    private final int defaults;

    ProgressCardRestart(Modifier modifier, long backgroundColor, long contentColor, String planName, String subscriptionStatus, String expiryDate, String buttonLabel, float progress, long buttonColor, Function0<Unit> action, int daysLeft, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.planName = planName;
        this.subscriptionStatus = subscriptionStatus;
        this.expiryDate = expiryDate;
        this.buttonLabel = buttonLabel;
        this.progress = progress;
        this.buttonColor = buttonColor;
        this.action = action;
        this.daysLeft = daysLeft;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Both words go through updateChangedFlags before reuse. defaults goes back exactly as
        // captured, so any parameter marked there is filled again from its default rather than
        // from the stored field.
        SubscriptionScreen.ProgressCard(modifier, backgroundColor, contentColor, planName, subscriptionStatus, expiryDate, buttonLabel, progress, buttonColor, action, daysLeft, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
