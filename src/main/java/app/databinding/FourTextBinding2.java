/*
 * Base binding that holds four custom text views under fixed names for subclasses. It declares no
 * variables and passes 0 to the data binding base as its observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class FourTextBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView firstView;
  
  @NonNull
  public final CustomTextView fourthView;
  
  @NonNull
  public final CustomTextView secondView;
  
  @NonNull
  public final CustomTextView thirdView;
  
  /**
   * The parameters come first, second, third, fourth, an order that differs from the field
   * declarations, so subclasses must pass the views positionally in this order.
   */
  public FourTextBinding2(DataBindingComponent _bindingComponent, View _root, CustomTextView firstView,
      CustomTextView secondView, CustomTextView thirdView, CustomTextView fourthView) {
    super(_bindingComponent, _root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }
}
