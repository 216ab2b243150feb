/*
 * Base for gift bindings: it holds the gifts view model and leaves the count of observed local
 * fields to each subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.gifts.GiftsViewModel;

public abstract class GiftsBinding4 extends ViewDataBinding {

  public GiftsViewModel mViewModel;

  public GiftsBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(GiftsViewModel viewModel);
}
