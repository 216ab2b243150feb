/*
 * Pairs a search results list with a QuranSearchViewModel. setViewModel is left to a subclass, and
 * getViewModel returns only what that subclass stored in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class QuranSearchBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public QuranSearchViewModel mViewModel;

  public final RecyclerView resultsList;

  public QuranSearchBinding5(DataBindingComponent _bindingComponent, View _root,
      final RecyclerView resultsList) {
    super(_bindingComponent, _root, 2);
    this.resultsList = resultsList;
  }

  public QuranSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(final QuranSearchViewModel viewModel);
}
