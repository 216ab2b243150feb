/*
 * Binds a screen whose only bound content is an included toolbar layout. It declares no variables,
 * and its dirty flags and rebind requests pass through to the toolbarBinding from its base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GiftsDistributionBinding extends BaseToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        // Six view slots are allocated. The include at index 1 places the layout named toolbar in
        // slot 4, and one more view id is mapped to slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                1, new String[]{"toolbar"}, new int[]{4},
                new int[]{2131560114});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362373, 5);
    }

    public GiftsDistributionBinding(
            View root, FrameLayout container, LinearLayout toolbarBarView, DataBindingComponent bindingComponent, ToolbarBinding logoTitleView) {
        super(root, container, toolbarBarView, bindingComponent, logoTitleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included toolbar still has dirty
        // state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and invalidates the toolbar before requesting a rebind, so the pass that
            // follows covers both.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; a change with field id 0 marks bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
