/*
 * Adapts LansalorSpacedRow to a Function2: the constructor captures modifier, view model, index
 * and spacing, and each invoke forwards them unchanged with the Composer it receives, returning
 * Unit.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the row at index through LansalorSpacedRow, using viewModel and the given spacing.
 */
public final class LansalorSpacedContent implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final float spacing;
    public final LansalorViewModel viewModel;

    public LansalorSpacedContent(Modifier modifier, LansalorViewModel lansalorViewModel, int i, float f, int i2) {
        this.modifier = modifier;
        this.viewModel = lansalorViewModel;
        this.index = i;
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // cast or getClass throws before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = Mg.h0_2.u(1);
        LansalorComposablesKt.LansalorSpacedRow(this.modifier, this.viewModel, this.index, this.spacing, composer, i);
        return Unit.INSTANCE;
    }
}
