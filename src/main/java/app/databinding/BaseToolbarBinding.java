/*
 * Holds the views of a layout with a frame container, a linear container and an included toolbar
 * binding, as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final ToolbarBinding toolbarBinding;

    public BaseToolbarBinding(View view, FrameLayout frameLayout, LinearLayout linearLayout, DataBindingComponent bindingComponent, ToolbarBinding toolbarBinding) {
        // The 1 tells ViewDataBinding how many observed local fields to reserve for this binding.
        super(bindingComponent, view, 1);
        this.frameContainer = frameLayout;
        this.linearContainer = linearLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
