/*
 * Holds one text label and an Integer number for a layout that shows a number; the number is set
 * through the abstract setNumber. No observable fields are tracked, and the constant is fixed at
 * zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Integer number;

  public final TextView numberLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public NumberTextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView numberLabel) {
    super(_bindingComponent, _root, 0);
    this.numberLabel = numberLabel;
  }

  public abstract void setNumber(Integer number);
}
