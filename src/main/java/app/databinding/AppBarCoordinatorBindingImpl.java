/*
 * Binds a layout whose only bound content is an included toolbar, so its work is forwarding bind
 * passes, invalidations and pending checks to the child toolbar binding. A change reported by the
 * child sets bit 0x1, and a full invalidation sets bit 0x2. Each pass clears both bits and runs
 * the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.R;

public final class AppBarCoordinatorBindingImpl extends AppBarCoordinatorBinding {

    /**
     * Include table sized for the layout's four bound indices.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;
    static {
        // View index 1 contains one include named toolbar, which is bound at index 2 with the
        // given layout id.
        sIncludes.setIncludes(1, new String[] { "toolbar" }, new int[] { 2 }, new int[] { 2131560114 });
        sViewsWithIds = new SparseIntArray();
        // The content view is located by id and stored at index 3, but it gets no bindings.
        sViewsWithIds.put(R.id.content, 3);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs even when this binding has no flag set, so a pending child rebind is applied during
        // the parent's pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the full rebind reach the toolbar's own bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // local field 0 is the included toolbar; field id 0 means every property changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ToolbarBinding changedToolbar = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    public AppBarCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, appBarLayout, coordinatorLayout, toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
