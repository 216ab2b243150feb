/*
 * Holds one CustomTextView title for subclasses and reports zero observed local fields to
 * ViewDataBinding; DEFAULT_INDEX is a constant 0 set in the static block.
 */
package app.databinding;

import android.view.View;

import com.quatalin.components.CustomTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final CustomTextView titleText;

    static {
        DEFAULT_INDEX = 0;
    }

    public TitleBindingBase(DataBindingComponent bindingComponent, View root,
            CustomTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
