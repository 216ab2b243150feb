/*
 * Abstract binding for a LinearLayout that holds a RecyclerView and an included toolbar, exposed
 * as a nested ToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding
{
    public final LinearLayout mContainer;
    public final RecyclerView mRecyclerView;
    public final ToolbarBinding mToolbar;
    
    /**
     * The 1 passed up is the observed-field count. The root view comes first and the component
     * third, so callers must follow this order.
     */
    public ListContainerBinding(final View view, final LinearLayout mContainer, final DataBindingComponent component, final RecyclerView mRecyclerView, final ToolbarBinding mToolbar) {
        super(component, view, 1);
        this.mContainer = mContainer;
        this.mToolbar = mToolbar;
        this.mRecyclerView = mRecyclerView;
    }
}
