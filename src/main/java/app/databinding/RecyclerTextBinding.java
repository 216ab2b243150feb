/*
 * Abstract base binding that holds a RecyclerView and a subtitle text view for subclasses such as
 * RecyclerCountBinding, with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView subtitleView;

  public RecyclerTextBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, CustomTextView subtitleView) {
    // Zero local fields are passed, so nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }
}
