/*
 * Holds an icon and four text views that the constructor stores under date-part names. The getters
 * expose the same four views by position, so callers can address them either way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class FourTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CustomTextView dayName;

  public final CustomTextView dayNumber;

  public final CustomTextView monthName;

  public final CustomTextView yearNumber;

  public FourTextBinding(DataBindingComponent bindingComponent, View root,
      ImageView icon, CustomTextView dayName, CustomTextView dayNumber, CustomTextView monthName,
      CustomTextView yearNumber) {
    // Zero local fields: these views are filled by callers, not by observed data.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.dayName = dayName;
    this.dayNumber = dayNumber;
    this.monthName = monthName;
    this.yearNumber = yearNumber;
  }

  /** The four text views in layout order, under the names the bookmark screens' dialogs use. */
  public CustomTextView getFirstView() { return dayName; }

  /**
   * Returns the same object as dayNumber, so text set through either path lands on one widget.
   */
  public CustomTextView getSecondView() { return dayNumber; }

  public CustomTextView getThirdView() { return monthName; }

  public CustomTextView getFourthView() { return yearNumber; }

}
