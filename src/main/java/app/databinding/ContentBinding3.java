/*
 * Abstract binding base holding a frame layout, a linear layout and a nested toolbar binding; the
 * super call reserves one observed local field slot, and the parameter order puts the view first
 * and the binding component fourth.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding3 extends ViewDataBinding {

    public ContentBinding3(View view, FrameLayout frameLayout, LinearLayout
            linearLayout, DataBindingComponent bindingComponent, ToolbarBinding toolbarBinding) {
        super(bindingComponent, view, 1);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public final ToolbarBinding toolbarBinding;
}
