/*
 * Holds a LinearLayout and the binding of a toolbar layout included in it. Passing 1 to super
 * reserves one observed slot, such as one for that included toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBarBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ToolbarBinding toolbar;

    public ToolbarBarBinding(View root, LinearLayout container, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {

        super(bindingComponent, root, 1);
        this.container = container;
        this.toolbar = toolbar;

    }

}
