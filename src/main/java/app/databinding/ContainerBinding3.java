/*
 * Abstract binding for a layout with a FrameLayout container, an inner LinearLayout and an
 * included ToolbarBinding, all exposed as final fields; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    public final FrameLayout container;

    public final ToolbarBinding content;

    public final LinearLayout containerContent;

    public ContainerBinding3(View root, FrameLayout container, LinearLayout containerContent, DataBindingComponent _bindingComponent, ToolbarBinding content) {
        // The root view comes first in this constructor, ahead of the binding component, so
        // callers must pass the arguments in this order. One observer slot is reserved.
        super(_bindingComponent, root, 1);
        this.container = container;
        this.content = content;
        this.containerContent = containerContent;
    }

}
