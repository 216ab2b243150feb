/*
 * Binding for a FrameLayout root that holds a RecyclerView, with no variables. The public
 * constructor maps the layout into a 2-slot array and passes slot 1 to ListBinding as the list. It
 * keeps slot 0 as mboundView0, then calls invalidateAll to mark a pass that only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // The list's view id maps to slot 1, the slot the private constructor casts to
        // RecyclerView.
        ids.put(2131362834, 1);
    }

    public FrameListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FrameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[1]);
        FrameLayout frame = (FrameLayout)bindings[0];
        this.mboundView0 = frame;
        // The root's tag is cleared once captured, as data binding does for each mapped view.
        frame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating; clearing the bits lets hasPendingBindings return
            // false after the pass.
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
