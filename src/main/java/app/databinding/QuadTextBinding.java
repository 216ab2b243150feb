/*
 * Declares a binding that only holds four text views from the layout. It has no variables and no
 * observable slots, so there is nothing to bind beyond the views themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class QuadTextBinding extends ViewDataBinding {
   public final CustomTextView fourthText;
   public final CustomTextView secondText;
   public final CustomTextView thirdText;
   public final CustomTextView textView;

   public QuadTextBinding(DataBindingComponent bindingComponent, View root, CustomTextView textView, CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText) {
      // Zero local fields, so no observable is ever registered here.
      super(bindingComponent, root, 0);
      this.textView = textView;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }
}
