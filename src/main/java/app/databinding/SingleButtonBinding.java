/*
 * Holds one button for a layout with a single action; a subclass finds the button and passes it
 * in. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public SingleButtonBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
