package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

/**
 * List and empty-text binding with a FrameLayout root in slot 0. There are no variables, so its
 * flags only record q().
 */
public final class RecyclerTextBinding2 extends RecyclerTextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Slot 1 is the empty text view and slot 2 is the recycler. The casts below depend on this
        // mapping.
        viewIds.put(2131362354, 1);
        sViewsWithIds.put(2131362014, 2);
    }

    public RecyclerTextBinding2(f_2 bindingComponent, View root) {
        Object[] bindings = l_2.s(bindingComponent, root, 3, null, sViewsWithIds);
        // Slot 2 goes first because the base constructor takes the recycler before the empty text.
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (CustomTextView) bindings[1]);
        // All bits start set until q() narrows them to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.A(root);
        this.q();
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
        // Only clears the flags. No bit maps to any view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
