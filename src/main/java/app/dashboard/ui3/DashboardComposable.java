package app.dashboard.ui3;

import androidx.compose.runtime.Composer;
import com.quatalin.dashboard.DashboardViewModel;

public final class DashboardComposable implements Jf.p_2 {
    public final DashboardViewModel viewModel;

    public DashboardComposable(DashboardViewModel dashboardViewModel, int changed) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int flags = Mg.h0_2.u(1);
        SupportCardKt.SupportSection(this.viewModel, composer, flags);
        return wf.g_2.a;
    }
}
