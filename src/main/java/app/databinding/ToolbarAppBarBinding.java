/*
 * Binds an app bar that includes the toolbar layout and has no expressions of its own; its job is
 * to keep the included toolbarBinding in step with it. invalidateAll and hasPendingBindings reach
 * into the child. A change the child reports as local field 0 sets bit 0x1, which queues a pass
 * that runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarAppBarBinding extends app.databinding.AppBarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] layouts = {"toolbar"};
        // Declares that view slot 1 contains the included toolbar layout and that its binding goes
        // into slot 2 of 4; the id table maps one more view to slot 3.
        sIncludes.setIncludes(1, layouts, new int[] {2}, new int[] {2131560114});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363127, 3);
    }

    public ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBarLayout, LinearLayout container, app.databinding.ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, appBarLayout, container, toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full pass also redraws the toolbar, not only this
        // binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller checking this binding also
        // sees the toolbar's queued changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: 
                return onChangeToolbarBinding((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(app.databinding.ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Has no expressions of its own. After clearing, it hands off to executeBindingsOn(toolbarBinding).
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
