/*
 * Holds three callbacks and two strings and replays ReferralComposables.AlertDialog with them, in
 * constructor order, when Compose invokes it. The incoming bitmask is ignored, and
 * updateChangedFlags(7) is passed instead.
 */
package app.lanrolix;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TwoLabelContent implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final String primaryLabel;
    public final String secondaryLabel;

    public TwoLabelContent(Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, String primary, String secondary, int part) {
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.primaryLabel = primary;
        this.secondaryLabel = secondary;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        // Callbacks go in first, second, third order, followed by primaryLabel and then
        // secondaryLabel; reordering the fields here would change which callback and text each
        // dialog slot receives.
        ReferralComposables.AlertDialog(onFirstAction, onSecondAction, onThirdAction, primaryLabel, secondaryLabel, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
