/*
 * Holds the views of a bookmarks screen (a frame container, a clear button, a list and two radio
 * buttons) together with three bound values. How the view model, tab and sort values reach those
 * views is left to a subclass. The caller finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

/**
 * Abstract holder for alriro bookmarks: a clear button, a list and two radio buttons, driven by
 * the model, tab and sort setters.
 */
public abstract class AlriroBookmarksBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Button clearButton;

  public final RecyclerView recyclerView;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public AlriroBookmarkViewModel viewModel;

  /**
   * Boxed, so it can hold null as well as a tab number; the same holds for selectedSort.
   */
  public Integer selectedTab;

  public Integer selectedSort;

  public AlriroBookmarksBinding(DataBindingComponent _bindingComponent, View _root,
      final FrameLayout container, final Button clearButton,
      final RecyclerView recyclerView, final RadioButton firstRadio,
      final RadioButton secondRadio) {
    // A local field count of 0 means this base reserves no slots for observed fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
  }

  public abstract void setViewModel(final AlriroBookmarkViewModel viewModel);

  public abstract void setSelectedTab(final Integer selectedTab);

  public abstract void setSelectedSort(final Integer selectedSort);
}
