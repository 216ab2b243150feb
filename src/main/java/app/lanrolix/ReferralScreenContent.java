/*
 * Composable callback that renders WinnersComposables.EmptyState for the captured view model each
 * time the Compose runtime calls it.
 */
package app.lanrolix;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ReferralScreenContent implements Function2 {
    public final ReferralViewModel $viewModel;

    public ReferralScreenContent(ReferralViewModel referralViewModel, int i) {
        this.$viewModel = referralViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer a_2Var = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are only cast-checked; the empty state receives flags derived from 1
        // instead.
        WinnersComposables.EmptyState(this.$viewModel, a_2Var, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
