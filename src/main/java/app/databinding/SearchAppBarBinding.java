/*
 * Abstract binding for a search app bar layout. It holds the AppBarLayout, a container, a progress
 * bar and an included ToolbarBinding exposed as recyclerAdapter, plus a bindable
 * QuranSearchViewModel that concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.quran.search.QuranSearchViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding recyclerAdapter;

  @Bindable
  public QuranSearchViewModel mViewModel;

  public SearchAppBarBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, LinearLayout container, ProgressBar progressBar,
      ToolbarBinding recyclerAdapter) {
    // Three local fields are reserved, so a subclass can register up to three observed objects and
    // receive their changes in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerAdapter = recyclerAdapter;
  }

  public abstract void setViewModel(@Nullable QuranSearchViewModel viewModel);
}
