/*
 * Abstract binding holding two CustomTextView references and no variables; it passes 0 observable
 * local fields to the base, and DEFAULT_INDEX is fixed at 0 in the static initializer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class TwoTextBinding5 extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public final CustomTextView firstText;

    public final CustomTextView secondText;

    static {
        DEFAULT_INDEX = 0;
    }

    public TwoTextBinding5(DataBindingComponent component, View view, CustomTextView firstText, CustomTextView secondText) {
        super(component, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
