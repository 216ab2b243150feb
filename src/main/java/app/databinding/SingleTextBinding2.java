/*
 * Base binding for a layout with a single CustomTextView, no variables and no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  public final CustomTextView textView;

  public SingleTextBinding2(DataBindingComponent _bindingComponent, View _root,
      CustomTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
