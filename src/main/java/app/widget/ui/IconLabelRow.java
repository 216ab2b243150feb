package app.widget.ui;

import A9.W_2;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row content with an icon, a label and a single-line text. The third argument is read and
 * discarded, and nothing here depends on it.
 */
public final class IconLabelRow implements Function3 {
    public final Context context;

    public IconLabelRow(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r2.i_2 row = (r2.i_2) obj;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj2;
        ((Number) obj3).intValue();
        // Throws before anything is emitted if the row receiver is null.
        Intrinsics.checkNotNullParameter(row, "$this$Row");

        j2.a_2 image = new j2.a_2(2131755008);
        
        ImageKt.a(image, this.context.getString(2132017606), r2.k.d(30), 0, null, composer, 0, 24);
        androidx.glance.layout.g_2.a(r2.k.e(5), composer, 0);
        
        String text = this.context.getString(2132019486);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        
        // The same color resource is read twice, so both arguments of q2.b_2 get an identical
        // color.
        int color = this.context.getColor(2131101155);
        long colorProvider = Z2.e_2.b(color);
        int color2 = this.context.getColor(2131101155);
        long colorProvider2 = Z2.e_2.b(color2);
        q2.b_2 colorProvider3 = new q2.b_2(colorProvider, colorProvider2);
        long fontSize = W_2.c(20);
        e1.n_2 fontSizeUnit = new e1.n_2(fontSize);
        v2.c_2 style = new v2.c_2(colorProvider3, fontSizeUnit, null, 124);
        
        TextKt.a(text, null, style, 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
