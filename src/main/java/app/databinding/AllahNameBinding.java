/*
 * Holds the views of one dashboard names card and the model and view-model variables it shows.
 * Instances come from the static inflate, which lets DataBindingUtil build the concrete binding
 * for the item_dashboard_names layout. The two setters are abstract, so the concrete binding
 * decides how assigning a variable schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.quatalin.R;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AllahNameModel;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class AllahNameBinding extends ViewDataBinding {
  /** Inflates item_dashboard_names (the generated bindings' static form). */
  public static AllahNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The binding's root is attached to root only when attachToRoot is true; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_dashboard_names, root, attachToRoot);
  }

   public static final int sDefault;
   public final CardView card;
   public AllahNameModel model;
   public final CustomTextView primaryText;
   public final CustomTextView quaternaryText;
   public final CustomTextView secondaryText;
   public final CustomTextView tertiaryText;
   public DashboardViewModel viewModel;

   static {
      sDefault = 0;
   }

   public AllahNameBinding(DataBindingComponent bindingComponent, View root, CustomTextView primaryText, CustomTextView secondaryText, CustomTextView tertiaryText, CustomTextView quaternaryText, CardView card) {
      // Zero local observable fields are tracked, so this base registers no field listeners.
      super(bindingComponent, root, 0);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.quaternaryText = quaternaryText;
      this.card = card;
   }

   public abstract void setModel(AllahNameModel model);

   public abstract void setViewModel(DashboardViewModel viewModel);
}
