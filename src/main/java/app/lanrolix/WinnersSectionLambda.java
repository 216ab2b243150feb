package app.lanrolix;

import Mg.h0_2;

/**
 * Runs ReferralComposables.WinnersBottomSheet again for the stored view model. The int constructor
 * argument is not kept.
 */
public final class WinnersSectionLambda implements Jf.p_2 {

    public final ReferralViewModel viewModel;

    public WinnersSectionLambda(ReferralViewModel referralViewModel, int i) {
        this.viewModel = referralViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // The flags come from a fixed argument of 1, not from the flags of an earlier call.
        int updatedFlags = h0_2.u(1);
        ReferralComposables.WinnersBottomSheet(this.viewModel, composer, updatedFlags);
        return wf.g_2.a;
    }
}
