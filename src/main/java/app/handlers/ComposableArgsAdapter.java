/*
 * Acts as a two-argument Compose content lambda that forwards a stored modifier and one stored
 * value to a composable picked by kind. Kind 0 treats the value as a String label. Any other kind
 * treats it as a one-argument event callback, so the value's type must match the kind or the cast
 * fails.
 */
package app.handlers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.profiledeletion.ProfileDeletionScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableArgsAdapter implements Function2 {
    public final Modifier modifier;
    /**
     * Holds either a String or a Function1, depending on kind, so one class serves both
     * composables.
     */
    public final Object value;
    public final int kind;

    public ComposableArgsAdapter(Modifier modifier, Object value, int arity, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TrialScreenKt.IconWithText(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function1 onEvent = (Function1) this.value;
                Composer eventComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileDeletionScreensKt.EventScaffold(modifier, onEvent, eventComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
