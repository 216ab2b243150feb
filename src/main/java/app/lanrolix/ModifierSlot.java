package app.lanrolix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierSlot implements Jf.p_2 {
    public final Modifier modifier;

    /**
     * The size argument is ignored; only the modifier reaches Shimmer.
     */
    public ModifierSlot(Modifier mod, int size) {
        this.modifier = mod;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        // The bitmask value is unused beyond its Integer cast.
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        ReferralComposables.Shimmer(modifier, composer, Mg.h0_2.u(1));
        return wf.g_2.a;
    }
}
