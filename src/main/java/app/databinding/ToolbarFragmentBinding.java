/*
 * Binding for a layout with an included toolbar above a FragmentContainerView. It has no
 * variables. It forwards executeBindings, pending checks and invalidation to the nested toolbar
 * binding, and it marks itself dirty when that binding changes. The constructor maps four view
 * slots, clears their tags and registers the toolbar as a contained binding.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class ToolbarFragmentBinding extends ToolbarContainerBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray SPARSE_VIEW_INDEX;
    public long mDirtyFlags;
    
    static {
        final String[] layouts = { "toolbar" };
        // Inside the view in slot 1, the toolbar include fills slot 2, and the container id maps
        // to slot 3.
        ToolbarFragmentBinding.INCLUDES.setIncludes(1, layouts, new int[] { 2 }, new int[] { 2131560114 });
        SPARSE_VIEW_INDEX = new SparseIntArray();
        ToolbarFragmentBinding.SPARSE_VIEW_INDEX.put(R.id.container, 3);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the nested toolbar's pending bindings; this binding has none of its own to write.
        executeBindingsOn(this.mToolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mToolbar.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated as well, so its views are rebound together with this binding.
        this.mToolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar. A change with fieldId 0 sets bit 0x1 and returns true,
        // which requests a rebind.
        if (localFieldId == 0) {
            final ToolbarBinding toolbarBinding = (ToolbarBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    public ToolbarFragmentBinding(final DataBindingComponent component, final View view) {
        // Four slots are mapped: the root is 0, the toolbar's parent is 1, the toolbar is 2 and
        // the container is 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, SPARSE_VIEW_INDEX));
    }
    
    private ToolbarFragmentBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The root in slot 0 and the toolbar binding in slot 2 go to the base.
        super(view, (LinearLayout)bindings[0], component, (ToolbarBinding)bindings[2]);
        final FragmentContainerView container = (FragmentContainerView)bindings[3];
        this.mDirtyFlags = -1L;
        this.mContainer.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding; a null include is skipped.
        final ViewDataBinding toolbar = this.mToolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.setRootTag(view);
        // Starts the first rebind with bit 0x2 set and the toolbar invalidated.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
