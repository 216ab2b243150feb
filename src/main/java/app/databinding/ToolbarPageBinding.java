/*
 * Binds a page whose root holds an included toolbar and declares no variables of its own. Each
 * pass clears the local bits and runs the toolbar's pending bindings, while toolbar changes and
 * invalidateAll reach both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ToolbarPageBinding extends ToolbarBarBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include puts the toolbar at slot 1 inside the root view at slot 0, and
        // one view id maps to slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {2131560114});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362667, 2);
    }
    
    public ToolbarPageBinding(View root, LinearLayout rootLayout, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {
        super(root, rootLayout, bindingComponent, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has nothing of its own to bind, so the bits are cleared and the work
            // passes to the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending change in the toolbar alone is enough to report pending work.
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
        // Invalidates the toolbar too, so the next pass rebinds it in full.
        toolbar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; only field id 0 marks bit 0x1 and returns true, which makes the
        // parent request a rebind.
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
        // Always false, because this layout has no variables to set.
        return false;
    }
}
