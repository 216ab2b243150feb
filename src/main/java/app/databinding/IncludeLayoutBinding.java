/*
 * Holds a root LinearLayout and the binding of an included toolbar layout, so the toolbar's own
 * views are reached through toolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ToolbarBinding toolbarBinding;

  /**
   * Parameter order differs from its sibling bindings: root comes first and bindingComponent
   * third.
   */
  public IncludeLayoutBinding(View root, LinearLayout container, DataBindingComponent bindingComponent,
      ToolbarBinding toolbarBinding) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }

}
