/*
 * Declares a binding for a linear layout with an included toolbar binding, exposed as the final
 * fields layout and include. It is built with one local field for the binding framework to track.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    public final static int sLayoutId = 0;

    public LayoutBinding(View layoutRoot, LinearLayout layout, DataBindingComponent bindingComponent
            , ToolbarBinding include) {
        super(bindingComponent, layoutRoot, 1);
        this.layout = layout;
        this.include = include;
    }
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ToolbarBinding include;
}
