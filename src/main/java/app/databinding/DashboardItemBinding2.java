/*
 * Binds one dashboard item, an icon and a title, to an item model and the dashboard view model.
 * The abstract setters are where a subclass stores these values and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final CustomTextView titleView;

  public DashboardViewModel viewModel;

  public ItemModel item;

  public DashboardItemBinding2(DataBindingComponent _bindingComponent, View _root,
      final AppCompatImageView iconView, final CustomTextView titleView) {
    // This base reserves no slots for observed fields.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(final DashboardViewModel viewModel);

  public abstract void setItem(final ItemModel item);
}
