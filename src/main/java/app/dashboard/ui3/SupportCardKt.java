/*
 * Shows the dialog only while the view model's storage-alert state asks for it, and hosts
 * SupportCardContent inside a BasicAlertDialog. SupportCard collects that state, builds the card's
 * size, background and padding, and passes the current do-not-remind flag down. SupportCardDialog
 * tracks argument changes and wraps the content lambda. Each function runs in a restart group and
 * hands the restart scope an object built from its arguments and raw mask.
 */
package app.dashboard.ui3;

import androidx.compose.foundation.layout.PaddingKt;

import com.quatalin.dashboard.DashboardViewModel;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.ComposeJava;

public final class SupportCardKt {
    /**
     * Mask i holds three bits per argument after bit 0: modifier in bits 1 to 3, viewModel in 4 to
     * 6 and z in 7 to 9.
     */
    public static final void SupportCardDialog(Modifier modifier, DashboardViewModel viewModel, boolean z,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composerImpl = composer.startRestartGroup(-1683511176);
        int dirty;
        // A slot of 0 means the caller did not know, so the argument is compared here; 4 records a
        // change and 2 records no change.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        // For example, modifier 2, viewModel 16 and z 256 give a dirty value of 274, and 274 & 147
        // = 18, not 146, so the body runs.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-1552493814);
            Object cachedDismiss = composerImpl.rememberedValue();
            // Remembered with no keys, so one NoOpAction is created on first composition and
            // reused afterwards.
            if (cachedDismiss == Composer.Companion.getEmpty()) {
                cachedDismiss = new NoOpAction();
                composerImpl.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            composerImpl.endReplaceGroup();
            // (dirty << 3) & 112 moves the modifier slot into bits 4 to 6, BasicAlertDialog's
            // second argument; default mask 4 leaves its third argument at the default.
            androidx.compose.material3.AlertDialogKt.BasicAlertDialog(onDismiss, modifier, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-696747922, true, new SupportCardContent(viewModel, z), composerImpl, 54), composerImpl, ((dirty << 3) & 112) | 3078, 4);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DashboardScreenWrapper(modifier, viewModel, z, i));
        }
    }

    public static final void SupportCard(DashboardViewModel dashboardViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(dashboardViewModel, "dashboardViewModel");
        Composer composerImpl = composer.startRestartGroup(1961195882);
        int dirty = (composerImpl.changedInstance(dashboardViewModel) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // collectAsState subscribes to the flow during composition, so each new state value
            // recomposes this group.
            State state = SnapshotStateKt.collectAsState(dashboardViewModel.storageAlertDialogState, null, composerImpl, 0, 1);
            if (((StorageAlertDialogUiState) state.getValue()).showStorageAlertDialog) {
                // Background comes before padding, so the 20, 20, 20, 25 padding sits inside the
                // rounded, theme-coloured card of width 350.
                Modifier background = ComposeJava.background(ComposeJava.width(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 350), ComposeJava.colorsBackground(ExtensionKtKt.currentColors(composerImpl, 0).getMaterialColors()), ComposeJava.RoundedCornerShape(18));
                Modifier padded = ComposeJava.padding(background, 20, 20, 20, 25);
                // Only the viewModel slot is forwarded, leaving the modifier and flag slots at 0
                // so SupportCardDialog compares those itself.
                SupportCardDialog(padded, dashboardViewModel, ((StorageAlertDialogUiState) state.getValue()).isDoNotRemindAgainChecked, composerImpl, (dirty << 3) & 112);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DashboardComposable(dashboardViewModel, i));
        }
    }
}
