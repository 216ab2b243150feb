package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
        // The caller's changed flags are not forwarded. RecomposeScopeImplKt.updateChangedFlags(1) is always passed instead.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        LansalorComposablesKt.LansalorScaffold(this.viewModel, composer, i);
        return Unit.INSTANCE;
    }
}
