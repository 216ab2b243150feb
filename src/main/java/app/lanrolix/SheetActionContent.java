/*
 * Holds the arguments for one ReferralComposables.ReferralContent call, a modifier, a view model
 * and two callbacks, and replays them when Compose invokes it. The incoming bitmask is ignored,
 * and updateChangedFlags(7) is passed instead.
 */
package app.lanrolix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetActionContent implements Function2 {
    public final Modifier modifier;
    public final ReferralViewModel viewModel;
    public final Function0 onRetry;
    public final Function0 onClose;

    public SheetActionContent(Modifier modifier, ReferralViewModel viewModel, Function0 onRetry, Function0 onClose, int part) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        // The argument order matches SheetBodyContent's own ReferralContent call, where the card
        // action and the close action fill the third and fourth positions.
        ReferralComposables.ReferralContent(modifier, viewModel, onRetry, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
