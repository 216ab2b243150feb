/*
 * Stored composable call that renders PrayerLocationScreenKt.LocateMeButton with a captured
 * modifier, value-change callback and back callback every time it is invoked with a Composer.
 */
package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SearchBarContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Function0 onBack;

    /**
     * The trailing int is not kept; the Function1 becomes onValueChange and the Function0 becomes
     * onBack.
     */
    public SearchBarContent(Modifier modifier, Function1 function1, Function0 function0, int i) {
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at `RecomposeScopeImplKt.updateChangedFlags(1)`. The incoming value must be a non-null Integer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Captured values go out in the constructor's order, so swapping fields changes which
        // callback LocateMeButton receives.
        PrayerLocationScreenKt.LocateMeButton(this.modifier, this.onValueChange, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
