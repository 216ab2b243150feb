/*
 * Keeps one text view and the string variable text_ for a single-string list item; setText is
 * abstract, so storing the value is left to a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class StringItemBinding extends ViewDataBinding {
   public static final int sDefault;
   public final CustomTextView text;
   public String text_;

   static {
      sDefault = 0;
   }

   public StringItemBinding(DataBindingComponent bindingComponent, View root, CustomTextView text) {
      // No observable fields are tracked.
      super(bindingComponent, root, 0);
      this.text = text;
   }

   public abstract void setText(String text);
}
