/*
 * Hosts an included toolbar binding inside a linear container and hands binding work to it. It has
 * no variables of its own. executeBindings clears its flags and runs the child's pending bindings,
 * hasPendingBindings reports either its own dirty bits or the child's, and invalidateAll marks
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarHostBinding extends LinearContainerBinding {
    /**
     * Static layout tables. Slot 0 includes one layout named toolbar at slot 1, and viewIdMap
     * places one more view at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {2131560114});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362979, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 holds the toolbar binding. A change with fieldId 0 sets bit 1; any other id
     * falls through to false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public ToolbarHostBinding(View root, LinearLayout contentArea, DataBindingComponent bindingComponent, ToolbarBinding contentBinding) {
        super(root, contentArea, bindingComponent, contentBinding);
    }

    /**
     * This binding has no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
