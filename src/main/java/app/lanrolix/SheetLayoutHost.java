package app.lanrolix;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class SheetLayoutHost implements Jf.p_2 {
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
        // Same skip rule as the body: skipped only when (flags & 3) == 2 and the composer is
        // skipping.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            float elevation = Y0.n_2.b(composer, 0);
            // The sheet content and the body get the same sheet state, scope and view model, so
            // both act on one sheet.
            ModalBottomSheetKt.a(i0.a_2.c(-1449054004, new ModalSheetContent(sheetState, scope, viewModel), composer), null, sheetState, false, null, elevation, canvas.M_2.h, 0L, 0L, i0.a_2.c(-155586893, new SheetBodyContent(sheetState, scope, viewModel), composer), composer, 806879750);
            return wf.g_2.a;
        }
        composer.skipToGroupEnd();
        return wf.g_2.a;
    }
}
