/*
 * Compose content lambda that draws SupportCardDialog with the captured modifier, view model and
 * enabled flag, on the Composer passed as invoke's first argument.
 */
package app.dashboard.ui3;

import androidx.compose.runtime.Composer;
import com.quatalin.dashboard.DashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DashboardScreenWrapper implements Function2 {
    public final Modifier modifier;
    public final DashboardViewModel viewModel;
    public final boolean enabled;
    public final int changed;

    public DashboardScreenWrapper(Modifier modifier, DashboardViewModel dashboardViewModel, boolean enabled, int changed) {
        this.modifier = modifier;
        this.viewModel = dashboardViewModel;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0x1 is OR-ed into the stored changed bits before updateChangedFlags; for example,
        // changed 6 becomes 7 and changed 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // The second invoke argument is not read; only the Composer is passed on.
        SupportCardKt.SupportCardDialog(this.modifier, this.viewModel, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
