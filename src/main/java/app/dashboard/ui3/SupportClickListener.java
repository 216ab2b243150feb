/*
 * Click listener that first logs a session event, passing the view model's router, and then posts
 * a one-shot item-click value carrying the support-screen navigation action.
 */
package app.dashboard.ui3;

import android.view.View;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import app.analytics.util.TransportComponentFactory;
import app.data.OneTimeValue;

public final class SupportClickListener implements View.OnClickListener {
    public final DashboardViewModel viewModel;

    public SupportClickListener(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void onClick(View it) {
        DashboardViewModel dashboardViewModel = this.viewModel;
        TransportComponentFactory.sendSessionEvent("click_home_removed_ad", dashboardViewModel.getRouter());
        // The ItemModel carries only the navigation action, with zero for both of its other
        // values.
        dashboardViewModel.itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(0, 0, Action.NAV_SUPPORT_SCREEN)));
    }
}
