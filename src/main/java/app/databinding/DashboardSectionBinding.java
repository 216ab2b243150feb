/*
 * Abstract binding that keeps a card and two RecyclerViews from a dashboard section layout and
 * leaves the view model variable to a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardSectionBinding extends ViewDataBinding {
  // views
    public final CardView sectionCard;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
  // variables
    public DashboardViewModel mViewModel;

  public DashboardSectionBinding(DataBindingComponent dataBindingComponent,
      final View root, final CardView lytMain,
      final RecyclerView rvDailyMedium, final RecyclerView secondRecycler) {
    // The 0 tells the base class that this binding observes no local fields.
    super(dataBindingComponent, root, 0);
    this.sectionCard = lytMain;
    this.firstList = rvDailyMedium;
    this.secondList = secondRecycler;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
