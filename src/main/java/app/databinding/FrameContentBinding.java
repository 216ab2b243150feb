/*
 * Holds the views of a layout whose root frame wraps a linear content area, together with the
 * binding of an included toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout content;
    public final ToolbarBinding toolbarBinding;

    public FrameContentBinding(View root, FrameLayout container, LinearLayout content, DataBindingComponent bindingComponent, ToolbarBinding toolbarBinding) {
        // One local field slot is reserved for observation in the base binding.
        super(bindingComponent, root, 1);
        this.container = container;
        this.content = content;
        this.toolbarBinding = toolbarBinding;
    }
}
