/*
 * Holds a linear container and the included toolbar binding, which is stored as viewModel. One
 * local field is tracked, and the constructor takes the root and the container before the binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearModelBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ToolbarBinding viewModel;

  public LinearModelBinding(View _root, LinearLayout container,
      DataBindingComponent _bindingComponent, ToolbarBinding viewModel) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.viewModel = viewModel;
  }
}
