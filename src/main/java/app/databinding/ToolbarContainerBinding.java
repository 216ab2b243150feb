/*
 * Holds a LinearLayout and the binding of its included toolbar. ToolbarContentBinding extends it
 * and treats local field 0, the single slot reserved by passing 1 to super, as that toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ToolbarBinding toolbar;

    public ToolbarContainerBinding(View root, LinearLayout container, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {

        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.container = container;

    }

}
