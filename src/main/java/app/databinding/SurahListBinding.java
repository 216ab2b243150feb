/*
 * Binds a list layout that has no variables: the views are only located, and each binding pass
 * just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

public final class SurahListBinding extends TextListBinding {

    /**
     * Maps two untagged view ids to slots 1 and 2, the text view and the RecyclerView handed to
     * the base.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final FrameLayout containerLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363487, 1);
        sViewsWithIds.put(2131362752, 2);
    }

    public SurahListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SurahListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // All bits start set; invalidateAll below narrows this to bit 1, which keeps
        // hasPendingBindings true until the first pass.
        this.mDirtyFlags = -1L;
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables exist, so the pass has nothing to read or write beyond clearing the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every id is rejected.
        return false;
    }
}
