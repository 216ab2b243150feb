/*
 * Base for the prayer binding: it holds the view model that its subclass sets and exposes it
 * through getViewModel; the subclass supplies the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.prayer.PrayerViewModel;

public abstract class PrayerBinding2 extends ViewDataBinding {

  public PrayerViewModel mViewModel;

  public PrayerBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PrayerViewModel viewModel);

  public PrayerViewModel getViewModel() {
    return mViewModel;
  }
}
