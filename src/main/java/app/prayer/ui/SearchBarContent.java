package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;

/**
 * Composes LocateMeButton with the stored modifier, `onValueChange` and `onBack`.
 */
public final class SearchBarContent implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final Jf.l_2 onValueChange;
    public final Jf.a_2 onBack;

    public SearchBarContent(androidx.compose.ui.c_2 modifier, Jf.l_2 function1, Jf.a_2 function0, int i) {
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at `Mg.h0_2.u(1)`. The incoming value must be a non-null Integer.
        int updatedFlags = Mg.h0_2.u(1);
        PrayerLocationScreenKt.LocateMeButton(this.modifier, this.onValueChange, this.onBack, composer, updatedFlags);
        return wf.g_2.a;
    }
}
