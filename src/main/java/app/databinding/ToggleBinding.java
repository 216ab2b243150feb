/*
 * Declares the binding for a toggle screen with an included toolbar binding, two image views, a
 * linear layout, and a nullable enabled flag set through the abstract setEnabled. It is built with
 * one local field for the framework to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding include;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView icon2;
    @Nullable
    public Boolean enabled;

    public ToggleBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding include, ImageView icon, LinearLayout layout, ImageView icon2) {
        super(_bindingComponent, _root, 1);
        this.include = include;
        this.icon = icon;
        this.layout = layout;
        this.icon2 = icon2;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);
}
