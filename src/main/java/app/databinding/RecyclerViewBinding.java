/*
 * Wraps a single RecyclerView with no variables and no observed fields. The view arrives already
 * found through the constructor, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends RecyclerOnlyBinding {
    /**
     * Starts at 0, and the constructor never calls invalidateAll, so no pass is pending until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
