/*
 * Abstract holder for a layout with two buttons, kept as final fields, with no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public ButtonPairBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton firstButton, AppCompatButton secondButton) {
        // A local field count of 0 means no observable values are watched for change.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
