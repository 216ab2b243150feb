/*
 * Base for a search screen's binding: it has a view model slot set through setViewModel, and the
 * subclass chooses how many local fields to observe.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class QuranSearchBinding extends ViewDataBinding {
  public QuranSearchViewModel mViewModel;

  public abstract void setViewModel(QuranSearchViewModel viewModel);

  public QuranSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
