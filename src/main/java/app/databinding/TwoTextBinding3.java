/*
 * Abstract base binding holding a title and a subtitle text view, extended by CountTextBinding,
 * with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView subtitleView;

  public TwoTextBinding3(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleView, CustomTextView subtitleView) {
    // DEFAULT_INDEX is passed as the local field count, so zero fields are observed.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
