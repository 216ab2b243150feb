package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

/**
 * Layout binding with no variables. Its flags only record q().
 */
public final class ConstrainedItemBinding extends ConstrainedBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131363193, 1);
    }

    /**
     * The constructor never calls q(), so mDirtyFlags stays 0 and o() reports false until q()
     * runs.
     */
    public ConstrainedItemBinding(f_2 bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void k() {
        // Flags are cleared and nothing is bound, since no bit maps to any view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
