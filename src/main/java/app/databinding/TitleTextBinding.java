/*
 * Abstract binding that only captures two views, a CustomTextView and a TextView. It declares no
 * variables and watches no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.quatalin.components.CustomTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final CustomTextView customText;
  public final TextView textView;
  public TitleTextBinding(DataBindingComponent bindingComponent, View root
      , CustomTextView customText
      , TextView textView) {
    super(bindingComponent, root, 0);
    this.customText = customText;
    this.textView = textView;
  }
}
