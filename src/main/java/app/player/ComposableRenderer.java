/*
 * Wraps a Function0 content callback, a modifier, a border flag and stored changed flags, so that
 * the composer can run PrayerCardViewsKt.PrayerAnimation as a two-argument content lambda.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.PrayerCardViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderer implements Function2 {
    public final Function0 content;
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Passed through unchanged as the animation's last argument.
     */
    public final boolean withBorder;

    /**
     * This renderer keeps its int argument. It becomes the base changed mask that invoke forwards
     * to the animation.
     */
    public ComposableRenderer(int i, Function0 function0, Modifier modifier, boolean z) {
        this.modifier = modifier;
        this.withBorder = z;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags, so a stored 6 becomes 7. The
        // incoming Integer is only null-checked.
        PrayerCardViewsKt.PrayerAnimation(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.content, composer, this.modifier, this.withBorder);
        return Unit.INSTANCE;
    }
}
