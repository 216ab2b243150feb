/*
 * Sheet content for a ModalBottomSheetLayout that shows the referral dialog. The dialog gets a
 * PointCenterLaunchAction built from the sheet state and coroutine scope, and the view model is
 * passed through as is. The action is stored in the composer's slot table inside a replace group.
 * It is rebuilt only when the scope or sheet state instance changes, so recompositions otherwise
 * hand the dialog the same callback object.
 */
package app.lanrolix;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import com.quatalin.referralLink.PointCenterLaunchAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ModalSheetContent implements Function3 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final ReferralViewModel viewModel;

    public ModalSheetContent(ModalBottomSheetState sheetState, CoroutineScope coroutineScope, ReferralViewModel viewModel) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object bitmask) {
        ColumnScope modalBottomSheetLayout = (ColumnScope) receiver;
        Composer composer = (Composer) value;
        int flags = ((Number) bitmask).intValue();
        Intrinsics.checkNotNullParameter(modalBottomSheetLayout, "$this$ModalBottomSheetLayout");
        // The body is skipped only when bit 0 is clear, bit 4 is set and the composer is skipping.
        // For example, flags 16 may skip, while 0 or 17 always compose.
        if ((flags & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The fixed group key keeps the remembered action in the same slot on every pass;
        // startReplaceGroup must be matched by endReplaceGroup.
        composer.startReplaceGroup(-1469811390);
        // The non-short-circuit | runs both changedInstance checks on every pass, so the composer
        // records both values even when the first one already reports a change.
        boolean changed = composer.changedInstance(scope) | composer.changedInstance(sheetState);
        Object launchAction = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Recreate the launch action only when the scope or the sheet state changes
        if (changed || launchAction == empty) {
            launchAction = new PointCenterLaunchAction(sheetState, scope);
            composer.updateRememberedValue(launchAction);
        }
        composer.endReplaceGroup();
        // ReferralDialog receives the remembered action cast to Function0.
        ReferralDialogKt.ReferralDialog((Function0) launchAction, viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
