/*
 * Top-level composable body that lays out a ModalBottomSheetLayout over the given sheet state,
 * with zero scaled elevation and a transparent colour. ModalSheetContent supplies the sheet
 * content, the referral dialog, and SheetBodyContent supplies the main content. Both share the
 * same sheet state, scope and view model, so the card action in the body and the dialog's launch
 * action act on one sheet.
 */
package app.lanrolix;

import app.compose.ComposeJava;
import androidx.compose.material.ModalBottomSheetKt;
import app.compose.MaterialJava;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SheetLayoutHost implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final CoroutineScope scope;
    public final ReferralViewModel viewModel;

    public SheetLayoutHost(ModalBottomSheetState sheetState, CoroutineScope coroutineScope, ReferralViewModel viewModel) {
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        int flags = ((Number) bitmask).intValue();
        // Composes unless the low two bits are exactly 2 and the composer is skipping.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            float elevation = dimens.DimensionUtils.scaledDp(composer, 0);
            // Both lambdas are remembered under fixed keys and get new content instances on each
            // composition, so updated captured values reach them.
            MaterialJava.ModalBottomSheetLayout((kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1449054004, true, new ModalSheetContent(sheetState, scope, viewModel), composer, 54), null, sheetState, false, null, elevation, ComposeJava.transparent(), 0L, 0L, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-155586893, true, new SheetBodyContent(sheetState, scope, viewModel), composer, 54), composer, 806879750);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
