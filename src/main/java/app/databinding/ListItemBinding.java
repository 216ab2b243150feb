/*
 * A binding with no variables and no observed fields: every setVariable call returns false, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemBinding extends BaseNoIdBinding {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps five view ids to slots 1 to 5 of a bindings array.
        sViewsWithIds.put(2131363282, 1);
        sViewsWithIds.put(2131363281, 2);
        sViewsWithIds.put(2131362068, 3);
        sViewsWithIds.put(2131361996, 4);
        sViewsWithIds.put(2131363202, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int i) {
        super(bindingComponent, root, i);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
