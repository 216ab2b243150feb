package app.widget.ui;

import He.J_2;

import Jf.Function3;

import android.content.Context;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.ImageKt;

import wf.Unit;

/**
 * Row of the ayah card: the ayah image, a spacer from the row scope, then AyahSubtitleText.
 */
public final class AyahRow implements Function3 {
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public AyahRow(String primaryText, String secondaryText, long fontSize) {
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        r2.i_2 rowScope = (r2.i_2) o;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o1;
        j2.a_2 image = new j2.a_2(2131232352);
        // Reuses the last played title string as the image description.
        String description = ((Context) composer.v(CompositionLocalsKt.b)).getString(2132018440);
        androidx.glance.e_2 imageModifier = r2.k.d(75);
        float padding = 10;
        ImageKt.a(image, description, J_2.k(imageModifier, padding), 0, null, composer, 0, 24);
        androidx.glance.layout.g_2.a(rowScope.a(), composer, 0);
        // The same padding of 10 serves as the image padding and as the text block's end padding.
        androidx.glance.layout.c_2.a(J_2.m(androidx.glance.e_2.a_2.a, 0.0F, 0.0F, padding, 0.0F, 11), 1, 2,
                i0.a_2.c(1088009806, new AyahSubtitleText(primaryText, secondaryText, fontSize), composer), composer, 3072, 0);
        return Unit.INSTANCE;
    }
}
