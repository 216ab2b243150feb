/*
 * Captures a modifier and two callbacks and, when invoked with a composer, calls
 * ReferralComposables.TopBar with them in that order. The flags come from updateChangedFlags(1),
 * and the second invoke argument is never read.
 */
package app.lanrolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class WinnersSectionWithButtonsLambda implements Function2 {

    public final Modifier modifier;

    /**
     * Passed as the first callback argument of TopBar.
     */
    public final Function0 onRefer;

    /**
     * Passed as the second callback argument of TopBar.
     */
    public final Function0 onReferHistory;

    public WinnersSectionWithButtonsLambda(Modifier c_2Var, Function0 function0, Function0 function02, int i) {
        this.modifier = c_2Var;
        this.onRefer = function0;
        this.onReferHistory = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReferralComposables.TopBar(this.modifier, this.onRefer, this.onReferHistory, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
