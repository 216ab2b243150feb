package app.dashboard.ui3;

import androidx.compose.foundation.layout.PaddingKt;

import com.quatalin.dashboard.DashboardViewModel;

import app.prayer.ThemeColors;
import Kf.Intrinsics;
import Jf.Function0;

/**
 * Entry points for the support card dialog.
 */
public final class SupportCardKt {
    /**
     * Hosts SupportCardContent with the given modifier and a dismiss handler that is created only
     * once.
     */
    public static final void SupportCardDialog(androidx.compose.ui.c_2 modifier, DashboardViewModel viewModel, boolean z,
            androidx.compose.runtime.a_2 composer, int i) {
        Intrinsics.f(viewModel, "viewModel");
        androidx.compose.runtime.b_2 composerImpl = composer.h(-1683511176);
        int dirty;
        // Each parameter gets a 2-bit field: 4/2 for modifier, 32/16 for viewModel, 256/128 for z.
        // Fields the caller already set are left as given.
        if ((i & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.x(viewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.a(z) ? 256 : 128;
        }
        // 147 = 128+16+2+1 and 146 = 128+16+2, so this skips only when all three fields read
        // unchanged.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.M(-1552493814);
            Object cachedDismiss = composerImpl.u();
            // The dismiss handler has no keys, so it is built once and reused for the life of this
            // slot.
            if (cachedDismiss == androidx.compose.runtime.a_2.a_3.a) {
                cachedDismiss = new SupportDialogDismiss();
                composerImpl.o(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            composerImpl.W(false);
            // (dirty << 3) & 112 moves modifier's bits 4/2 into the second argument's field at
            // 32/16.
            androidx.compose.material3.a_2.a(onDismiss, modifier, null, i0.a_2.c(-696747922, new SupportCardContent(viewModel, z), composerImpl), composerImpl, ((dirty << 3) & 112) | 3078);
        }
        // A non-null scope gets a DashboardScreenWrapper holding the same four arguments.
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new DashboardScreenWrapper(modifier, viewModel, z, i);
        }
    }

    /**
     * Shows the dialog only while storageAlertDialogState reports visible. It passes the state's
     * checked flag through.
     */
    public static final void SupportCard(DashboardViewModel dashboardViewModel, androidx.compose.runtime.a_2 composer, int i) {
        Intrinsics.f(dashboardViewModel, "dashboardViewModel");
        androidx.compose.runtime.b_2 composerImpl = composer.h(1961195882);
        int dirty = (composerImpl.x(dashboardViewModel) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composerImpl.i()) {
            a0.y0_2 state = androidx.compose.runtime.k.b(dashboardViewModel.storageAlertDialogState, composerImpl);
            if (((StorageAlertDialogUiState) state.getValue()).visible) {
                // This builds a 350-wide box with an 18-radius background, padded 20 on three
                // sides and 25 on the fourth.
                androidx.compose.ui.c_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.l_2.j(androidx.compose.foundation.layout.l_2.l(androidx.compose.ui.c_2.a_2.a), 350), ThemeColors.of(composerImpl).colors.background(), M.f_2.b(18));
                androidx.compose.ui.c_2 padded = PaddingKt.i(background, 20, 20, 20, 25);
                // The view model's bits 4/2 shift into the second argument's field at 32/16. The
                // modifier field stays 0.
                SupportCardDialog(padded, dashboardViewModel, ((StorageAlertDialogUiState) state.getValue()).checked, composerImpl, (dirty << 3) & 112);
            }
        } else {
            composerImpl.D();
        }
        a0.e0_2 scope = composerImpl.Y();
        if (scope != null) {
            scope.d = new DashboardComposable(dashboardViewModel, i);
        }
    }
}
