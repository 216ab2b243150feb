package app.widget.ui;

import A9.W_2;

import Jf.Function3;

import app.prayer.PrimaryColor;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import wf.Unit;

/**
 * Header row of the last seen card: icon, title and a spacer from the row scope.
 */
public final class LastSeenEmptyContent implements Function3 {
    public final Context context;

    public LastSeenEmptyContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        r2.i_2 rowScope = (r2.i_2) o;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o1;
        j2.a_2 icon = new j2.a_2(2131755008);
        Context context = this.context;
        // Strings come from the context held by this object, not from the composition's local
        // context.
        ImageKt.a(icon, context.getString(2132017618), r2.k.d(28), 0, null, composer, 0, 24);
        androidx.glance.layout.g_2.a(r2.k.e(6), composer, 0);
        String string = context.getString(2132018443);
        // Uses the last seen header color, not the last played header color.
        long color = PrimaryColor.lastSeenHeaderTextColor;
        q2.b_2 colorProvider = new q2.b_2(color, color);
        long fontSize = W_2.c(18);
        e1.n_2 textSize = new e1.n_2(fontSize);
        v2.b_2 fontWeight = new v2.b_2(700);
        TextKt.a(string, null, new v2.c_2(colorProvider, textSize, fontWeight, 120), 0, composer, 0, 10);
        androidx.glance.layout.g_2.a(rowScope.a(), composer, 0);
        return Unit.INSTANCE;
    }
}
