package app.widget.ui;

import A9.W_2;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import com.quatalin.widget.UpdateCallback;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row layout: an icon and a bold label, a clickable refresh icon, then the ColumnTextImage column.
 */
public final class RefreshRowContent implements Function3 {
    public final Context context;

    public RefreshRowContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r2.i_2 row = (r2.i_2) obj;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$Row");
        
        j2.a_2 colorFilterBlue = new j2.a_2(2131755008);
        
        // The icon and its description use the same resources as IconLabelRow, so those rows start
        // alike.
        ImageKt.a(colorFilterBlue, this.context.getString(2132017606), r2.k.d(30), 0, null, composer, 0, 24);
        androidx.glance.layout.g_2.a(r2.k.e(5), composer, 0);
        
        String description = this.context.getString(2132017235);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        
        int color = this.context.getColor(2131101155);
        long colorProvider = Z2.e_2.b(color);
        int color2 = this.context.getColor(2131101155);
        long colorProvider2 = Z2.e_2.b(color2);
        q2.b_2 colorProvider3 = new q2.b_2(colorProvider, colorProvider2);
        long fontSize = W_2.c(14);
        e1.n_2 fontSizeUnit = new e1.n_2(fontSize);
        v2.b_2 boldWeight = new v2.b_2(700);
        v2.c_2 style = new v2.c_2(colorProvider3, fontSizeUnit, boldWeight, 120);
        
        TextKt.a(description, null, style, 0, composer, 0, 10);
        androidx.glance.layout.g_2.a(r2.k.e(5), composer, 0);
        
        j2.a_2 colorFilterBlue2 = new j2.a_2(2131232191);
        
        // The parameter set is empty, so the refresh click carries no data, unlike the lansalor
        // action.
        k2.f_2 parameters = k2.d_2.a(Arrays.copyOf(new k2.c_2.b_2[0], 0));
        
        Class<UpdateCallback> unwrap = UpdateCallback.class;
        
        androidx.glance.e_2 companion = r2.k.d(27);
        // Clicking the refresh icon runs UpdateCallback as the action class.
        m2.e_2 action = new m2.e_2(unwrap, parameters);
        androidx.glance.e_2 clickableModifier = j8.c_2.c(companion, action);
        
        // This description is a fixed literal, while the other descriptions in these rows come
        // from string resources.
        String refreshDescription = "Refresh";
        
        ImageKt.a(colorFilterBlue2, refreshDescription, clickableModifier, 0, null, composer, 48, 24);
        androidx.glance.layout.g_2.a(row.a(), composer, 0);
        androidx.glance.layout.c_2.a(null, 0, 2, i0.a_2.c(-1625018206, new ColumnTextImage(this.context), composer), composer, 3072, 3);
        return Unit.INSTANCE;
    }
}
