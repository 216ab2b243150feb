/*
 * Binding for a search layout whose RecyclerView and SearchView are passed straight to
 * SearchListBinding. It declares no variables or expressions, so executeBindings only clears the
 * dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding2 extends SearchListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at zero and the constructor does not set it; invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Pairs the two view ids with slots 1 and 2.
        ids.put(2131363251, 1);
        sViewsWithIds.put(2131362206, 2);
    }

    public SearchListBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, root, recyclerView, searchView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass and lets hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
