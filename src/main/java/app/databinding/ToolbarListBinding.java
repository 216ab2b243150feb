/*
 * Binds a list screen that holds an included toolbar and declares no variables of its own. Each
 * pass just runs the toolbar's pending bindings, and a change reported by the toolbar marks this
 * binding dirty so that it rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ToolbarListBinding extends ToolbarWrapperBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the toolbar include sits at slot 2 inside the view at slot 1, and one view
        // id maps to slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {2131560114});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363626, 3);
    }
    
    public ToolbarListBinding(View root, LinearLayout rootLayout, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {
        super(root, rootLayout, bindingComponent, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no views of its own to update, so the bits are simply cleared before the
            // work passes to the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts too, so a caller waiting on this binding also waits
        // for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the toolbar as well makes the next pass rebind it in full.
        toolbar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; only field id 0 marks bit 0x1 and returns true, which
        // makes the parent request a rebind.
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
