package app.widget.ui;

import A9.W_2;

import Jf.Function3;

import a0.z0_2;

import app.prayer.PrimaryColor;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import wf.Unit;

/**
 * Holds the composable lambda for the last played header. It is a static final field, so every
 * recomposition reuses one instance.
 */
public final class LastPlayedWidgetLambdas {
    /**
     * The key passed to ComposableLambdaImpl must stay fixed. Changing it makes the runtime treat
     * the header as a different group.
     */
    public static final ComposableLambdaImpl cardLambda = new ComposableLambdaImpl(false, -1991723986, CardRow.INSTANCE);

    /**
     * Header row of the last played card: icon, title text and a trailing weighted spacer.
     */
    public static final class CardRow implements Function3 {
        public static final CardRow INSTANCE = new CardRow();

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            // The first argument is the row scope and the second is the composer. The third is not
            // used.
            r2.i_2 rowScope = (r2.i_2) o;
            androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o1;
            j2.a_2 icon = new j2.a_2(2131755008);
            z0_2 localContext = CompositionLocalsKt.b;
            ImageKt.a(icon, ((Context) composer.v(localContext)).getString(2132017606), r2.k.d(28), 0, null, composer, 0, 24);
            androidx.glance.layout.g_2.a(r2.k.e(6), composer, 0);
            String string = ((Context) composer.v(localContext)).getString(2132018440);
            long color = PrimaryColor.headerTextColor;
            q2.b_2 colorProvider = new q2.b_2(color, color);
            long fontSize = W_2.c(18);
            e1.n_2 textSize = new e1.n_2(fontSize);
            v2.b_2 fontWeight = new v2.b_2(700);
            TextKt.a(string, null, new v2.c_2(colorProvider, textSize, fontWeight, 120), 0, composer, 0, 10);
            androidx.glance.layout.g_2.a(rowScope.a(), composer, 0);
            return Unit.INSTANCE;
        }
    }
}
