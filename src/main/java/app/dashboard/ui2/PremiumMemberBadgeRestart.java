package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.PremiumMemberBadge with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class PremiumMemberBadgeRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long backgroundColor;
    private final long contentColor;
    private final String title;
    private final int iconRes;
    private final int changed;

    PremiumMemberBadgeRestart(Modifier modifier, long backgroundColor, long contentColor, String title, int iconRes, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.title = title;
        this.iconRes = iconRes;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.PremiumMemberBadge(modifier, backgroundColor, contentColor, title, iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
