/*
 * Holds a linear container and an included toolbar binding. Unlike the other bindings here, its
 * constructor takes the root view first and the binding component third, so callers must match
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ToolbarBinding contentBinding;

  public LinearContainerBinding(final View _root, final LinearLayout container,
      final DataBindingComponent bindingComponent, final ToolbarBinding contentBinding) {
    super(bindingComponent, _root, 1);
    this.container = container;
    this.contentBinding = contentBinding;
  }
}
