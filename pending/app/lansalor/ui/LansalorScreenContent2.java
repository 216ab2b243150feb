package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.lansalor.LansalorScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Screen body. It lays out this.modifier combined with the fill modifier and hosts LansalorScreen
 * for viewModel.
 */
public final class LansalorScreenContent2 implements Function2 {
    public final Modifier modifier;
    public final LansalorViewModel viewModel;

    public LansalorScreenContent2(LansalorViewModel viewModel, Modifier modifier) {
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low bits read 2 and composer.i() is true, nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The same modifier is also passed into LansalorScreen itself, as well as to the outer
            // layout.
            androidx.compose.foundation.layout.e_2.a(this.modifier.k(androidx.compose.foundation.layout.l_2.c), null, i0.a_2.c(1007077889, new LansalorScreen(this.viewModel, this.modifier), composer), composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
