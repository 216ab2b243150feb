/*
 * Abstract binding pairing a NumberPicker with a TextView, both fixed at construction, with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBaseBinding extends ViewDataBinding {
    public final NumberPicker picker;
    public final TextView valueText;

    public NumberPickerBaseBinding(DataBindingComponent _bindingComponent, View _root, NumberPicker picker, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.picker = picker;
        this.valueText = valueText;
    }
}
