/*
 * Holds the three int arguments and the Modifier of one ImageWithCaption call. It repeats that
 * call with the Composer it is invoked with, passing change flags computed from 1 rather than from
 * its second argument.
 */
package app.quran.adapter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final Modifier modifier;

    public IndexedLambda(int i, int i2, int i3, Modifier modifier, int i4) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is used only for the Integer cast just above, which throws on null
        // or on a non-Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SurahParahComposablesKt.ImageWithCaption(this.first, this.second, this.third, this.modifier, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
