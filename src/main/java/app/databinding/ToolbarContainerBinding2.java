/*
 * Holds a LinearLayout container and an included ToolbarBinding with no bindable variables. Its
 * arguments are reordered into ViewDataBinding's component, root and field-count form, with room
 * for one observable field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding2 extends ViewDataBinding
{
    public final LinearLayout mContainer;
    public final ToolbarBinding mToolbar;
    
    public ToolbarContainerBinding2(final View view, final LinearLayout mContainer, final DataBindingComponent component, final ToolbarBinding mToolbar) {
        super(component, view, 1);
        this.mContainer = mContainer;
        this.mToolbar = mToolbar;
    }
}
