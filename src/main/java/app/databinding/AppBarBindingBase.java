/*
 * Holds the app bar, its LinearLayout container and the included toolbar's binding for subclasses.
 * It reports one observed local field to ViewDataBinding, the slot that ToolbarAppBarBinding's
 * onFieldChange treats as the toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final LinearLayout container;
    public final app.databinding.ToolbarBinding toolbarBinding;

    public AppBarBindingBase(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBarLayout, LinearLayout container, app.databinding.ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
    }
}
