/*
 * Abstract binding for a layout that is a single RecyclerView driven by a dashboard view model.
 * The view model is set through setDashboardViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public DashboardViewModel dashboardViewModel;

    public DashboardListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // No observable local fields are used, so list updates flow only through the setter and
        // the bind it requests.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);
}
