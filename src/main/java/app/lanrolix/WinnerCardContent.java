/*
 * Composable callback that draws WinnersComposables.WinnerCard for the captured winner and watch
 * callback each time the Compose runtime calls it.
 */
package app.lanrolix;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.core.models.Winner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WinnerCardContent implements Function2 {
    public final Winner $winner;
    public final Function1 $onWatch;

    public WinnerCardContent(Winner winner, Function1 function1, int i) {
        this.$winner = winner;
        this.$onWatch = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer a_2Var = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are only cast-checked and are not forwarded; the card receives flags
        // derived from 1.
        WinnersComposables.WinnerCard(this.$winner, this.$onWatch, a_2Var, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
