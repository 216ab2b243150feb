package ui;

import com.quatalin.dashboard.DashboardViewModel;

/**
 * Held by DashboardViewModel, which builds it with itself; it keeps that view model.
 */
public final class DashboardStateObserver {
    public final DashboardViewModel viewModel;

    public DashboardStateObserver(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
