/*
 * Stored composable call that renders PrayerLocationScreenKt.PrayerLocationScreen with a captured
 * PrayerViewModel and click callback whenever it is invoked with a Composer.
 */
package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;
import com.quatalin.prayer.PrayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PrayerViewModelContent implements Function2 {
    public final PrayerViewModel viewModel;
    public final Function0 onClick;

    /**
     * The int argument is accepted but not stored.
     */
    public PrayerViewModelContent(PrayerViewModel viewModel, Function0 onClick, int i) {
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at `RecomposeScopeImplKt.updateChangedFlags(1)`, and a null `obj2` throws on the line above.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The same view model and callback instances are handed over on every invocation.
        PrayerLocationScreenKt.PrayerLocationScreen(this.viewModel, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
