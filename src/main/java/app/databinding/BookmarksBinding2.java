/*
 * Abstract data-binding holder for a bookmarks list: it exposes one RecyclerView and two bindable
 * values, a position and a QuranBookmarkViewModel, which concrete subclasses store through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

public abstract class BookmarksBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public Integer mPosition;

  @Bindable
  public QuranBookmarkViewModel mViewModel;

  public BookmarksBinding2(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local fields are passed, so the base class observes nothing here and changes reach the
    // binding through the setters rather than through field observers.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable QuranBookmarkViewModel viewModel);
}
