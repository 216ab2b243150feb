package app.prayer.ui;

import androidx.compose.material3.IconKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

/**
 * Draws the shared icon from icons.IconSet with the tint captured at construction; the tint is a
 * packed long color.
 */
public final class TintedIconContent implements Function2 {

    public final long tint;

    public TintedIconContent(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The icon is skipped only when bits 0–1 of the flag equal 2 and composer.getSkipping() is true;
        // otherwise it is drawn.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.M3Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, Modifier.Companion, tint, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
