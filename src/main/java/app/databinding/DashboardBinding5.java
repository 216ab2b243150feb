/*
 * Abstract binding base for a dashboard layout with two RecyclerViews and a DashboardViewModel
 * variable; subclasses supply setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardBinding5 extends ViewDataBinding {
  public DashboardViewModel viewModel;

  public final RecyclerView primaryRecyclerView;

  public final RecyclerView secondaryRecyclerView;

  public DashboardBinding5(DataBindingComponent bindingComponent, View root, RecyclerView primaryRecyclerView,
      RecyclerView secondaryRecyclerView) {
    // Zero local observable field slots, so this base registers nothing for change callbacks.
    super(bindingComponent, root, 0);
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
