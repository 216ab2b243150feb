/*
 * Holds a switch and the binding of an included toolbar. SettingsSwitchBindingImpl wires the
 * toolbar in as a child binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
  public final SwitchCompat switchAi;

  public final ToolbarBinding toolbarBinding;

  public SettingsSwitchBinding(DataBindingComponent bindingComponent, View root, SwitchCompat switchAi,
      ToolbarBinding toolbarBinding) {
    // One local field slot, which the implementation uses for the toolbar binding.
    super(bindingComponent, root, 1);
    this.switchAi = switchAi;
    this.toolbarBinding = toolbarBinding;
  }

}
