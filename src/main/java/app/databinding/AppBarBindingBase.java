package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends androidx.databinding.l_2 {
    public final AppBarLayout appBarLayout;
    public final LinearLayout container;
    public final app.databinding.ToolbarBinding toolbarBinding;

    public AppBarBindingBase(androidx.databinding.f_2 bindingComponent, View root,
            AppBarLayout appBarLayout, LinearLayout container, app.databinding.ToolbarBinding toolbarBinding) {
        // Passes 1 to the superclass. ToolbarAppBarBinding handles local field 0 in t() as the
        // included toolbarBinding.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
    }
}
