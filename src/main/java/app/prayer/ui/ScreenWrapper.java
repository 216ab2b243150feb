/*
 * Stored composable call that renders PrayerLocationScreenKt.SearchField with the one callback it
 * captures, each time it is invoked with a Composer.
 */
package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenWrapper implements Function2 {
    public final Function1 onBack;

    /**
     * The leading int is accepted but not kept; only the Function1 is stored, in the field named
     * onBack.
     */
    public ScreenWrapper(int i, Function1 function1) {
        this.onBack = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at `RecomposeScopeImplKt.updateChangedFlags(1)`, and the incoming Integer is only type-checked.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PrayerLocationScreenKt.SearchField(this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
