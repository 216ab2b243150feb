/*
 * Holds one icon view and a GiftsViewModel variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.GiftsViewModel;

public abstract class GiftsBinding5 extends ViewDataBinding {
  public GiftsViewModel viewModel;

  public final AppCompatImageView giftIcon;

  /**
   * The btnReload argument is stored as giftIcon.
   */
  public GiftsBinding5(DataBindingComponent bindingComponent, View root, AppCompatImageView btnReload) {
    super(bindingComponent, root, 0);
    this.giftIcon = btnReload;
  }

  public abstract void setGiftsViewModel(GiftsViewModel giftsViewModel);

}
