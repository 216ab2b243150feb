package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.ContentPanel with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class ContentPanelRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableLambdaImpl accountContent;
    private final ComposableLambdaImpl statusContent;
    private final int changed;

    ContentPanelRestart(Modifier modifier, ComposableLambdaImpl accountContent, ComposableLambdaImpl statusContent, int changed) {
        this.modifier = modifier;
        this.accountContent = accountContent;
        this.statusContent = statusContent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.ContentPanel(modifier, accountContent, statusContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
