/*
 * A concrete ToolbarContainerBinding with no variables whose work all passes through to the
 * included toolbar. Invalidation, pending checks and execution each reach both this binding's
 * flags and the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarContentBinding extends ToolbarContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Three view slots are allocated. The include at index 0 puts the layout named toolbar in
        // slot 1, and one more view id is mapped to slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0, new String[]{"toolbar"}, new int[]{1},
                new int[]{2131560114});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363084, 2);
    }

    public ToolbarContentBinding(
            View root, LinearLayout container, DataBindingComponent bindingComponent, ToolbarBinding logoTitleView) {
        super(root, container, bindingComponent, logoTitleView);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared before the toolbar runs; this binding has no views of its own to
        // update.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. The toolbar is invalidated too, so its next pass
            // rewrites its own views.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Only field id 0 marks bit 0x1; any other id
        // returns false.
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
        // Every variable id is rejected.
        return false;
    }
}
