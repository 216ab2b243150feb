/*
 * Base binding holding two text views for a layout with no variables. Passing 0 to super means
 * nothing is observed, so callers set the texts directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final CustomTextView firstText;
    public final CustomTextView secondText;


    public TwoTextBinding2(DataBindingComponent bindingComponent, View root, CustomTextView firstText, CustomTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
