/*
 * Keeps two callbacks and, on each invoke, renders LansalorDialogs.ConfirmDialog with the Composer
 * taken from arg0.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays LansalorDialogs.ConfirmDialog with onPrimary and onSecondary, in that order. flags is not
 * stored, and arg1 is ignored.
 */
public final class LansalorToolbarContent implements Function2 {

    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public LansalorToolbarContent(Function0 onPrimary, Function0 onSecondary, int flags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The mask is always updateChangedFlags(1), with nothing taken from the constructor or
        // arg1, so every invoke passes an identical mask.
        int changedIdec = RecomposeScopeImplKt.updateChangedFlags(1);
        LansalorDialogs.ConfirmDialog(this.onPrimary, this.onSecondary, composer, changedIdec);
        return Unit.INSTANCE;
    }
}
