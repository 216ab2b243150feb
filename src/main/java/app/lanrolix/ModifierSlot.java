/*
 * Holds a modifier and replays ReferralComposables.Shimmer with it when Compose invokes this
 * lambda. The incoming bitmask is ignored, and updateChangedFlags(1) is passed instead.
 */
package app.lanrolix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierSlot implements Function2 {
    public final Modifier modifier;

    public ModifierSlot(Modifier mod, int size) {
        this.modifier = mod;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        ReferralComposables.Shimmer(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
