/*
 * Inflates and types the dashboard sub-menu item layout: two cards, two count texts and the root
 * LinearLayout. It also holds the dashboard view model that the subclass setter stores and reads
 * during binding. No local fields are observed, so view-model changes reach the views only through
 * setter calls and invalidations.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardCardsBinding extends ViewDataBinding {
  /** Inflates item_dashboard_sub_menu (the generated bindings' static form). */
  public static DashboardCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_sub_menu, root, attachToRoot);
  }


  public static final int DEFAULT_VALUE;

  /**
   * The subclass's onClick reads this at click time, so clicks follow the most recently set view
   * model.
   */
  public DashboardViewModel mDashboardViewModel;

  public final CustomTextView firstCountText;

  public final CardView firstCard;

  public final CustomTextView countText;

  public final CardView secondCard;

  public final LinearLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public DashboardCardsBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView firstCountText, CardView firstCard, CustomTextView countText,
      CardView secondCard, LinearLayout rootLayout) {
    // Zero local fields: nothing inside the view model is observed for changes.
    super(_bindingComponent, _root, 0);
    this.firstCountText = firstCountText;
    this.firstCard = firstCard;
    this.countText = countText;
    this.secondCard = secondCard;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
