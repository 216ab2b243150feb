/*
 * Declares an item layout's image and title views, plus the item model and dashboard view model
 * that concrete subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding5 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final CustomTextView titleText;

  public ItemModel item;

  public DashboardViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public DashboardItemBinding5(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, CustomTextView titleText) {
    // No field of the item or the view model is observed for changes.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public abstract void setItem(ItemModel item);

  public abstract void setViewModel(DashboardViewModel viewModel);
}
