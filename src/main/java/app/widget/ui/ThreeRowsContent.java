/*
 * Places the three icon-and-label pairs side by side inside a row: FirstIconTextRow,
 * SecondIconTextRow and ThirdIconTextRow. Each pair is wrapped in its own GlanceRow, and 30-unit
 * spacers separate them.
 */
package app.widget.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.GlanceModifier;
import app.compose.ComposeJava;

public final class ThreeRowsContent implements Function3 {
    public final Context context;

    public ThreeRowsContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null row scope throws before any pair is emitted.
        Intrinsics.checkNotNullParameter(row, "$this$Row");

        // Each inner row's lambda is remembered under a distinct key, so the three bodies stay
        // separate across recompositions.
        ComposeJava.GlanceRow(null, 0, 1, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-935947427, true, new FirstIconTextRow(this.context), composer, 54), composer, 3072, 3);
        // The two 30-wide spacers sit only between pairs; none is added at either end.
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 30), composer, 0, 0);
        ComposeJava.GlanceRow(null, 0, 1, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(804433990, true, new SecondIconTextRow(this.context), composer, 54), composer, 3072, 3);
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 30), composer, 0, 0);
        ComposeJava.GlanceRow(null, 0, 1, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(567816165, true, new ThirdIconTextRow(this.context), composer, 54), composer, 3072, 3);
        return Unit.INSTANCE;
    }
}
