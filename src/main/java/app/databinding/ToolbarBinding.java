/*
 * Abstract binding for a toolbar layout holding the toolbar, an image view and a title text view.
 * It is also included inside other bindings, which rebind it as a child.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomTextView titleView;
    /** The title view under the name several screens read (toolbarTitle). */
    @NonNull
    public final CustomTextView toolbarTitle;

    public ToolbarBinding(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar,
        ImageView imageView, CustomTextView titleView) {
        // Zero local fields: the toolbar has no variables of its own to observe.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.titleView = titleView;
        // toolbarTitle and titleView are the same object, so text set through one is visible
        // through the other.
        this.toolbarTitle = titleView;
    }
}
