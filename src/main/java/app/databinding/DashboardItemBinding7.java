/*
 * Holds the views of one dashboard list item (more button, icon, title and card root). Two
 * variables, the item and the shared DashboardViewModel, are set through abstract setters that a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class DashboardItemBinding7 extends ViewDataBinding {
  public static final int NONE;

  /**
   * The same view model is expected on every item, so item actions can reach screen-level logic.
   */
  public DashboardViewModel viewModel;

  /**
   * The item this row shows; it stays null until setItemModel is called.
   */
  public ItemModel item;

  public final AppCompatImageButton btnMore;

  public final ImageView ivIcon;

  public final CustomTextView tvTitle;

  public final CardView rootView;

  static {
    NONE = 0;
  }

  public DashboardItemBinding7(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton btnMore, ImageView ivIcon, CustomTextView tvTitle, CardView rootView) {
    // One observable local field slot is reserved for the subclass.
    super(bindingComponent, root, 1);
    this.btnMore = btnMore;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.rootView = rootView;
  }

  public abstract void setItemModel(ItemModel itemModel);

  public abstract void setDashboardViewModel(DashboardViewModel dashboardViewModel);

}
