/*
 * Holds two text views, a label and a subtext, and observes nothing; callers set their text
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TwoTextBinding4 extends ViewDataBinding {
  public final CustomTextView labelText;

  public final CustomTextView subText;

  public TwoTextBinding4(DataBindingComponent bindingComponent, View root,
      CustomTextView labelText, CustomTextView subText) {
    // Zero local fields, so neither text view is updated by this binding.
    super(bindingComponent, root, 0);
    this.labelText = labelText;
    this.subText = subText;
  }

}
