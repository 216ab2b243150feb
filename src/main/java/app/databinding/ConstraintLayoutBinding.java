package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds no variables: k() only clears the flags, and t() rejects every change.
 */
public final class ConstraintLayoutBinding extends ConstraintLayoutBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // A single view id is mapped to slot 1, and slot 0 is absent from the map.
        ConstraintLayoutBinding.viewIdMap.put(2131363431, 1);
    }

    public long dirtyFlags;

    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }

    // Nothing is bound here, so only the pending flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes o() report pending until the next k() clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Nothing observed here reacts to field changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
