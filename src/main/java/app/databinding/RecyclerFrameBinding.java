/*
 * Binds a frame layout that wraps a RecyclerView and takes no variables: the constructor maps two
 * slots, passes the list to the parent and sets one dirty bit, and executeBindings simply clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;

public final class RecyclerFrameBinding extends RecyclerBinding5 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The RecyclerView goes in slot 1; the root frame occupies slot 0.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags = -1;
    public final FrameLayout frameLayout;

    public RecyclerFrameBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, viewIdMap));
    }

    private RecyclerFrameBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused by returning false.
        return false;
    }
}
