/*
 * Binding for a layout with no variables and no expressions. invalidateAll raises one flag and
 * requests a rebind, and executeBindings only clears that flag, so the views are never written by
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SingleViewBindingImpl extends SingleViewBinding  {


    /**
     * Registers one view id at slot 1 so mapBindings can find that view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362046, 1);
    }

    public long mDirtyFlags;

    public SingleViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller supplies the local field count, which is passed straight to the base class.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire bind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
