package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

public abstract class LinearContainerBinding extends l_2 {
  public final LinearLayout container;

  public final ToolbarBinding contentBinding;

  /**
   * Unlike the sibling bindings, the root comes first and the component third. Callers must match
   * this order.
   */
  public LinearContainerBinding(final View _root, final LinearLayout container,
      final f_2 bindingComponent, final ToolbarBinding contentBinding) {
    super(bindingComponent, _root, 1);
    this.container = container;
    this.contentBinding = contentBinding;
  }
}
