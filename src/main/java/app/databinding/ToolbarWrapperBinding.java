/*
 * Holds a LinearLayout with an included toolbar binding and reserves one observed slot by passing
 * 1 to super. Storing the two fields is its only work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWrapperBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ToolbarBinding toolbar;

    public ToolbarWrapperBinding(View root, LinearLayout container, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {

        super(bindingComponent, root, 1);
        this.container = container;
        this.toolbar = toolbar;

    }

}
