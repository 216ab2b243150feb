/*
 * Adapts a click callback into a two-argument composable function that draws
 * PrayerCardViewsKt.AlertIcon into the composer it receives.
 */
package app.player;

import com.quatalin.PrayerCardViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements Function2 {
    public final Function0 $onClick;

    /**
     * The int argument is not stored; only the callback is kept.
     */
    public ContentWrapper(int i, Function0 function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // AlertIcon always gets updateChangedFlags(1) as its flags, and the second argument of
        // invoke is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        PrayerCardViewsKt.AlertIcon(this.$onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
