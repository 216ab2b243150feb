package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;
import com.quatalin.prayer.PrayerViewModel;

/**
 * Composes the full location screen from the view model and click action.
 */
public final class PrayerViewModelContent implements Jf.p_2 {
    public final PrayerViewModel viewModel;
    public final Jf.a_2 onClick;

    public PrayerViewModelContent(PrayerViewModel viewModel, Jf.a_2 onClick, int i) {
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at `Mg.h0_2.u(1)`, and a null `obj2` throws on the line above.
        int updatedFlags = Mg.h0_2.u(1);
        PrayerLocationScreenKt.PrayerLocationScreen(this.viewModel, this.onClick, composer, updatedFlags);
        return wf.g_2.a;
    }
}
