package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

public abstract class FrameContentBinding extends l_2 {
    public final FrameLayout container;
    public final LinearLayout content;
    public final ToolbarBinding toolbarBinding;

    /**
     * Unlike the other bindings, root comes first and bindingComponent third, so callers must
     * follow this order.
     */
    public FrameContentBinding(View root, FrameLayout container, LinearLayout content, f_2 bindingComponent, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.content = content;
        this.toolbarBinding = toolbarBinding;
    }
}
