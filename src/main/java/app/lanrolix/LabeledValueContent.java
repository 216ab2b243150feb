/*
 * Holds the arguments for one ReferralComposables.PointsRow call and replays them when Compose
 * invokes it with a composer.
 */
package app.lanrolix;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledValueContent implements Function2 {
    public final boolean highlighted;
    public final String label;
    public final String value;

    /**
     * Parameter order (label, part, value, highlighted) differs from the order passed to PointsRow
     * (highlighted, label, value).
     */
    public LabeledValueContent(String label, int part, String value, boolean highlighted) {
        this.highlighted = highlighted;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        // this.value is needed because the parameter named value holds the composer; without the
        // qualifier the composer would reach PointsRow as its text.
        ReferralComposables.PointsRow(highlighted, label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
