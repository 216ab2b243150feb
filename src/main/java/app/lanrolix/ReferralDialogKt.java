package app.lanrolix;

import app.compose.LambdaFactory;

import app.error.ScoreData;

import app.format.DimensionUtils;

import app.material.SurfaceContainer;

import app.shape.CornerShapes;

import app.state.ObservedState;
import app.state.RecomposeHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralDialogKt {
    /**
     * Shows the referral dialog in a full-width surface with 16 dp rounded corners and 4 dp
     * elevation. onClose must be non-null.
     */
    public static final void ReferralDialog(final Function0 function0, final ReferralViewModel referralViewModel, androidx.compose.runtime.a_2 a_2Var, final int i) {
        Intrinsics.checkNotNullParameter(function0, "onClose");
        androidx.compose.runtime.b_2 h = a_2Var.h(1516855588);
        // Bits 4/2 mark onClose and bits 32/16 mark the view model. If the masked value equals 18
        // and h.i() holds, D() runs and no surface is built.
        if ((((h.x(function0) ? 4 : 2) | i | (h.x(referralViewModel) ? 32 : 16)) & 19) == 18 && h.i()) {
            h.D();
        } else {
            h.r0();
            if ((i & 1) != 0 && !h.d0()) {
                h.D();
            }
            h.X();
            // The title is observed starting from "" until the live value arrives.
            ObservedState b2 = androidx.compose.runtime.livedata.a_2.b(referralViewModel.title, "", h, 48);
            ObservedState b3 = androidx.lifecycle.compose.a_2.b(referralViewModel.state, h);
            ScoreData data = ((LanroLixUiState) b3.getValue()).data;
            // The count falls back to 0 while the state has no data.
            int referralCount = data != null ? data.getReferralCount() : 0;
            androidx.compose.ui.c_2 fillWidth = androidx.compose.foundation.layout.l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0F);
            float elevation = DimensionUtils.dp(h, 4);
            SurfaceContainer.surface(fillWidth, CornerShapes.roundedCorners(DimensionUtils.dp(h, 16), DimensionUtils.dp(h, 16)), 0L, null, elevation, LambdaFactory.composable(-45736159, new ReferralDialogContent(function0, referralCount, b3, referralViewModel, b2), h), h, 1572870, 28);
        }
        // Lets the dialog restart itself on recomposition
        RecomposeHandle x = h.Y();
        if (x != null) {
            x.updateBlock = new LanroLixContent(function0, referralViewModel, i);
        }
    }
}
