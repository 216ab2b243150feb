package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.SubscribeCard with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class SubscribeCardRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String title;
    private final long accentColor;
    private final long backgroundColor;
    private final long contentColor;
    private final int iconRes;
    private final Function0 action;
    private final int changed;

    SubscribeCardRestart(Modifier modifier, String title, long accentColor, long backgroundColor, long contentColor, int iconRes, Function0 action, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.iconRes = iconRes;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.SubscribeCard(modifier, title, accentColor, backgroundColor, contentColor, iconRes, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
