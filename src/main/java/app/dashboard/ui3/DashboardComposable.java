/*
 * Compose content lambda: invoke casts its first argument to the Composer and draws SupportCard
 * for the stored view model.
 */
package app.dashboard.ui3;

import androidx.compose.runtime.Composer;
import com.quatalin.dashboard.DashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DashboardComposable implements Function2 {
    public final DashboardViewModel viewModel;

    public DashboardComposable(DashboardViewModel dashboardViewModel, int changed) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The flags come from the constant 1; neither the constructor's changed value nor the
        // second invoke argument is read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SupportCardKt.SupportCard(this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
