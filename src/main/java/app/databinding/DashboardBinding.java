/*
 * Abstract base for the dashboard gift item binding. It holds the view model field and the static
 * inflate entry point, which builds the layout through DataBindingUtil, while a subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
  /** Inflates item_dashboard_gift (the generated bindings' static form). */
  public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_gift, root, attachToRoot);
  }

    public static final int defaultValue = 0;
    public DashboardViewModel viewModel;

    public abstract void setViewModel(DashboardViewModel viewModel);

    /**
     * lastOrdinateData goes unchanged to ViewDataBinding's constructor as its third argument.
     */
    public DashboardBinding(Object context, View root, int lastOrdinateData) {
        super(context, root, lastOrdinateData);
    }
}
