/*
 * Holds the views of a dashboard screen: logo and bell icons, a radio-button filter group, a
 * banner ad slot, a search label, the item list and the header, footer, badge and empty-state
 * texts. A DashboardViewModel is attached through setViewModel, which a subclass implements. Any
 * binding of view state to that model happens in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardBinding4 extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; it is null before then.
   */
  public DashboardViewModel mViewModel;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView bellIcon;

  public final RadioButton allFilter;

  public final FrameLayout bannerAdLayout;

  public final AppCompatTextView searchText;

  public final RecyclerView itemRecyclerView;

  public final CustomTextView headerText;

  public final CustomTextView reportBadgeText;

  public final CustomTextView footerDescText;

  public final RadioGroup filterGroup;

  public final CustomTextView emptyText;

  public DashboardBinding4(DataBindingComponent bindingComponent, View root,
      AppCompatImageView ivLogo, AppCompatImageView bellIcon, RadioButton allFilter,
      FrameLayout bannerAdLayout, AppCompatTextView searchText,
      RecyclerView itemRecyclerView, CustomTextView headerText, CustomTextView reportBadgeText,
      CustomTextView footerDescText, RadioGroup filterGroup, CustomTextView emptyText) {
    // Reserves four observable local field slots, so the subclass can watch up to four LiveData or
    // observable values from the view model.
    super(bindingComponent, root, 4);
    this.ivLogo = ivLogo;
    this.bellIcon = bellIcon;
    this.allFilter = allFilter;
    this.bannerAdLayout = bannerAdLayout;
    this.searchText = searchText;
    this.itemRecyclerView = itemRecyclerView;
    this.headerText = headerText;
    this.reportBadgeText = reportBadgeText;
    this.footerDescText = footerDescText;
    this.filterGroup = filterGroup;
    this.emptyText = emptyText;
  }

  /**
   * Subclasses store the model and schedule a rebind so that the dashboard views reflect it.
   */
  public abstract void setViewModel(DashboardViewModel viewModel);

}
