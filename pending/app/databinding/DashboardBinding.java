package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.dashboard.DashboardViewModel;

/**
 * Base for bindings holding a DashboardViewModel; subclasses implement the setter and rebind.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public DashboardViewModel viewModel;

    public abstract void setViewModel(DashboardViewModel viewModel);

    public DashboardBinding(Object context, View root, int lastOrdinateData) {
        super(context, root, lastOrdinateData);
    }
}
