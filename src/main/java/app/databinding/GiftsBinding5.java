package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;
import androidx.databinding.l_2;

import com.quatalin.gifts.GiftsViewModel;

public abstract class GiftsBinding5 extends l_2 {
  public GiftsViewModel mGiftsViewModel;

  public final AppCompatImageView btnReload;

  public GiftsBinding5(f_2 bindingComponent, View root, AppCompatImageView btnReload) {
    // No local field slots; the view model is a plain variable set through setGiftsViewModel.
    super(bindingComponent, root, 0);
    this.btnReload = btnReload;
  }

  public abstract void setGiftsViewModel(GiftsViewModel giftsViewModel);

}
