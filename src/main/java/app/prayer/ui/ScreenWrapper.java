package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;

/**
 * Composes SearchField with the stored `onBack` function.
 */
public final class ScreenWrapper implements Jf.p_2 {
    public final Jf.l_2 onBack;

    public ScreenWrapper(int i, Jf.l_2 function1) {
        this.onBack = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at `Mg.h0_2.u(1)`, and the incoming Integer is only type-checked.
        int updatedFlags = Mg.h0_2.u(1);
        PrayerLocationScreenKt.SearchField(this.onBack, composer, updatedFlags);
        return wf.g_2.a;
    }
}
