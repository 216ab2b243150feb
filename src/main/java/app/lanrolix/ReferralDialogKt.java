/*
 * Composable entry point for the referral dialog. It observes the view model's title LiveData and
 * state flow, derives the referral count, and wraps ReferralDialogContent in a full-width surface
 * with rounded top corners. It runs inside a restart group, so Compose can re-run it alone through
 * LanroLixContent with the same three arguments.
 */
package app.lanrolix;

import app.error.ScoreData;

import dimens.DimensionUtils;

import app.compose.ComposeJava;

import app.compose.GraphicsJava;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReferralDialogKt {
    public static final void ReferralDialog(final Function0 function0, final ReferralViewModel referralViewModel, Composer a_2Var, final int i) {
        // A null onClose fails here, before any group is started.
        Intrinsics.checkNotNullParameter(function0, "onClose");
        Composer h = a_2Var.startRestartGroup(1516855588);
        // Bits 4/2 mark onClose and bits 32/16 mark the view model. If the masked value equals 18
        // and h.getSkipping() holds, D() runs and no surface is built.
        if ((((h.changedInstance(function0) ? 4 : 2) | i | (h.changedInstance(referralViewModel) ? 32 : 16)) & 19) == 18 && h.getSkipping()) {
            h.skipToGroupEnd();
        } else {
            h.startDefaults();
            // When bit 1 of i is set and defaults are still valid, default handling is skipped.
            if ((i & 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd();
            }
            h.endDefaults();
            // The title reads as the empty string until the LiveData first emits a value.
            State b2 = LiveDataAdapterKt.observeAsState(referralViewModel.title, "", h, 48);
            State b3 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(referralViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, h, 0, 7);
            ScoreData data = ((LanroLixUiState) b3.getValue()).data;
            // The count is 0 whenever the current state carries no score data.
            int referralCount = data != null ? data.getReferralCount() : 0;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float elevation = DimensionUtils.scaledDp(h, 4);
            // The top corners use 16 scaled dp and the elevation 4 scaled dp. The body lambda is
            // remembered under a fixed key.
            ComposeJava.Surface(fillWidth, GraphicsJava.topRoundedCornerShape(DimensionUtils.scaledDp(h, 16), DimensionUtils.scaledDp(h, 16)), 0L, 0L, null, elevation, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-45736159, true, new ReferralDialogContent(function0, referralCount, b3, referralViewModel, b2), h, 54), h, 1572870, 28);
        }
        // Lets the dialog restart itself on recomposition
        ScopeUpdateScope x = h.endRestartGroup();
        // When a scope is returned, it re-invokes the dialog with the original onClose, view model
        // and flags.
        if (x != null) {
            x.updateScope(new LanroLixContent(function0, referralViewModel, i));
        }
    }
}
