/*
 * Concrete binding for a FrameLayout that holds the list and its text view. It has no variables,
 * so after the constructor resolves the views, each executeBindings pass only clears the dirty
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

public final class RecyclerTextBinding2 extends RecyclerTextBaseBinding {
    /**
     * Maps two view ids: slot 1 is the CustomTextView and slot 2 the RecyclerView given to the
     * base.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131362354, 1);
        sViewsWithIds.put(2131362014, 2);
    }

    public RecyclerTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, and 1 and 2 are the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the RecyclerView before the text
        // view.
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (CustomTextView) bindings[1]);
        // invalidateAll at the end of the constructor overwrites this with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules one pass, which only clears the mask; no views change.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
