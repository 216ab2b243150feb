/*
 * Replays ReferralComposables.BottomSheet with the captured view model whenever it is invoked with
 * a composer. The flags come from updateChangedFlags(1), and the second invoke argument is never
 * read.
 */
package app.lanrolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WinnersSectionLambda implements Function2 {

    public final ReferralViewModel viewModel;

    public WinnersSectionLambda(ReferralViewModel referralViewModel, int i) {
        this.viewModel = referralViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ReferralComposables.BottomSheet(this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
