package app.widget.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places the first, second and third icon rows in that order, with a size-30 element between each
 * pair.
 */
public final class ThreeRowsContent implements Function3 {
    public final Context context;

    public ThreeRowsContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r2.i_2 row = (r2.i_2) obj;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$Row");

        androidx.glance.layout.f_2.a(null, 0, 1, i0.a_2.c(-935947427, new FirstIconTextRow(this.context), composer), composer, 3072, 3);
        androidx.glance.layout.g_2.a(r2.k.e(30), composer, 0);
        androidx.glance.layout.f_2.a(null, 0, 1, i0.a_2.c(804433990, new SecondIconTextRow(this.context), composer), composer, 3072, 3);
        androidx.glance.layout.g_2.a(r2.k.e(30), composer, 0);
        androidx.glance.layout.f_2.a(null, 0, 1, i0.a_2.c(567816165, new ThirdIconTextRow(this.context), composer), composer, 3072, 3);
        return Unit.INSTANCE;
    }
}
