package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

public abstract class IncludeLayoutBinding extends l_2 {
  public final LinearLayout container;

  public final ToolbarBinding toolbarBinding;

  /**
   * The parameter order differs from the other bindings: root comes first, then container, then
   * the component.
   */
  public IncludeLayoutBinding(View root, LinearLayout container, f_2 bindingComponent,
      ToolbarBinding toolbarBinding) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }

}
