package app.widget.ui;

import He.J_2;

import Jf.Function3;

import android.content.Context;

import androidx.glance.ImageKt;

import wf.Unit;

/**
 * Row of the last seen card: an image, a spacer from the row scope, then LastSeenTextContent.
 */
public final class LastSeenRowContent implements Function3 {
    public final Context context;
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public LastSeenRowContent(Context context, long fontSize, String primaryText, String secondaryText) {
        this.context = context;
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        r2.i_2 rowScope = (r2.i_2) o;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o1;
        // The image gets padding of 10 while the text block below gets end padding of 6. AyahRow
        // uses 10 for both.
        ImageKt.a(new j2.a_2(2131232353), context.getString(2132017618), J_2.k(r2.k.d(75), 10), 0, null, composer, 0, 24);
        androidx.glance.layout.g_2.a(rowScope.a(), composer, 0);
        androidx.glance.layout.c_2.a(J_2.m(androidx.glance.e_2.a_2.a, 0.0F, 0.0F, 6, 0.0F, 11), 1, 2,
                i0.a_2.c(1201722209, new LastSeenTextContent(primaryText, secondaryText, fontSize), composer), composer, 3072, 0);
        return Unit.INSTANCE;
    }
}
