package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.LoginPrompt with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class LoginPromptRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;

    LoginPromptRestart(Modifier modifier, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.LoginPrompt(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
