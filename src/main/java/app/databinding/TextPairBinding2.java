/*
 * Abstract binding that holds the two CustomTextViews of a text-pair layout, with no variables
 * and, by passing 0 to the base constructor, no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TextPairBinding2 extends ViewDataBinding {
  // views
    public final CustomTextView firstText;
    public final CustomTextView secondText;

  public TextPairBinding2(DataBindingComponent dataBindingComponent,
      final View root, final CustomTextView tvDailyMediumArabic,
      final CustomTextView tvDailyMediumUrdu) {
    super(dataBindingComponent, root, 0);
    this.firstText = tvDailyMediumArabic;
    this.secondText = tvDailyMediumUrdu;
  }
}
