/*
 * Abstract binding for a layout whose only referenced view is one TextView, with no bindable
 * variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView label;

    public SingleTextBinding(DataBindingComponent bindingComponent, View rootView, TextView label) {
        super(bindingComponent, rootView, 0);
        this.label = label;
    }
}
