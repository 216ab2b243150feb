package app.prayer.ui;

import androidx.compose.material3.IconKt;

/**
 * Draws the shared icon from icons.IconSet with the tint captured at construction; the tint is a
 * packed long color.
 */
public final class TintedIconContent implements functions.Function2 {

    public final long tint;

    public TintedIconContent(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // The icon is skipped only when bits 0–1 of the flag equal 2 and composer.i() is true;
        // otherwise it is drawn.
        if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            IconKt.b(icons.IconSet.get(), null, tint, composer, 48);
        }
        return lang.Unit.INSTANCE;
    }
}
