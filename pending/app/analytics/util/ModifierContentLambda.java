/*
 * Calls the AuthHeader composable again with the modifier captured at construction whenever the
 * runtime invokes this function.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.quatalin.authentication.AuthScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Fixed flags of 1 are used rather than any captured value, so every re-run of AuthHeader
        // gets the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AuthScaffold.AuthHeader(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
