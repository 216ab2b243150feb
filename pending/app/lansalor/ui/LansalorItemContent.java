/*
 * Adapts LansalorItemRow to a Function2: the constructor captures the modifier, model and index,
 * and each invoke forwards them with the Composer it receives, returning Unit.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.core.models.LansalorModel;
import com.quatalin.lansalor.LansalorComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one row for item at index through LansalorItemRow.
 */
public final class LansalorItemContent implements Function2 {
    public final int index;
    public final LansalorModel item;
    public final Modifier modifier;

    public LansalorItemContent(Modifier modifier, LansalorModel lansalorModel, int i, int i2) {
        this.modifier = modifier;
        this.item = lansalorModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; getClass on obj2 throws on null, so a
        // missing second argument fails before the row is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = Mg.h0_2.u(1);
        LansalorComposablesKt.LansalorItemRow(this.modifier, this.item, this.index, composer, i);
        return Unit.INSTANCE;
    }
}
