/*
 * Captures the modifier, UI state and action callback of one
 * ProfileDeletionScreensKt.StateScaffold call. It replays that call whenever Compose invokes it
 * with a Composer and flags.
 */
package app.dashboard.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.profiledeletion.ProfileDeletionScreensKt;
import com.quatalin.profiledeletion.ProfileDeletionUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProfileDeletionContentLambda implements Function2 {
    public final Modifier modifier;
    public final ProfileDeletionUiState state;
    public final Function1 onAction;

    /**
     * The trailing int is accepted but not stored.
     */
    public ProfileDeletionContentLambda(Modifier modifier, ProfileDeletionUiState state, Function1 onAction, int unused) {
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        ((Integer)ovArg2).intValue();
        // The incoming flags are ignored, and updateChangedFlags always receives 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileDeletionScreensKt.StateScaffold(modifier, state, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
