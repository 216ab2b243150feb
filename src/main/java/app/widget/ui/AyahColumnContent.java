package app.widget.ui;

import wf.Unit;

import Jf.Function2;

/**
 * Content lambda that places AyahRow inside a row layout. Texts and size pass through unchanged.
 */
public final class AyahColumnContent implements Function2 {
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public AyahColumnContent(String primaryText, String secondaryText, long fontSize) {
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.glance.layout.f_2.a(r2.k.b(androidx.glance.e_2.a_2.a), 0, 1,
                    i0.a_2.c(-989196840, new AyahRow(primaryText, secondaryText, fontSize), composer), composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
