/*
 * Each invoke casts its first argument to a Composer, checks that the second is a non-null
 * Integer, and calls LansalorContent with the stored view model, returning Unit.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapts LansalorContent to a Function2 so it can be stored as composable content.
 */
public final class ViewModelContent implements Function2 {
    public final LansalorViewModel viewModel;

    public ViewModelContent(LansalorViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = Mg.h0_2.u(1);
        LansalorComposablesKt.LansalorContent(this.viewModel, composer, i);
        return Unit.INSTANCE;
    }
}
