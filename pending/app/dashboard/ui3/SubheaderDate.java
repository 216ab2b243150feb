package app.dashboard.ui3;

import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;

/**
 * The dashboard's side menu: the items DashboardViewModel.buildMenuItems lists, with the view
 * model that handles their clicks.
 */
public final class SubheaderDate {
    public final DashboardViewModel viewModel;
    public final ArrayList<ItemModel> items;

    public SubheaderDate(DashboardViewModel viewModel, ArrayList<ItemModel> items) {
        this.viewModel = viewModel;
        this.items = items;
    }
}
