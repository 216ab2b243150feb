/*
 * Calls the AuthTitle composable again with the captured modifier and title text whenever the
 * runtime invokes this function.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.quatalin.authentication.AuthScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierStringLambda implements Function2 {
    public final Modifier modifier;
    public final String text;

    public ModifierStringLambda(Modifier modifier, String str, int i) {
        this.modifier = modifier;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The fixed value 7 is passed to updateChangedFlags instead of 1, and it is the same on
        // every re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        AuthScaffold.AuthTitle(this.modifier, this.text, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
