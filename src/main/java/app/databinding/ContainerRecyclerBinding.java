package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.view.R;

/**
 * Binding with no variables and no observed fields; it only holds the root frame layout and the
 * recycler.
 */
public final class ContainerRecyclerBinding extends SimpleListBinding {

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.recycler, 1);
    }
    public final FrameLayout container;

    public ContainerRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root container and index 1 the recycler found by
        // R.id.recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }
    private ContainerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        A(root);
        q();
    }

    @Override
    public final void q() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void k() {
        synchronized(this) {
            // No view depends on a variable, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
