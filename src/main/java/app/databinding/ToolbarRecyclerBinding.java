package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding extends RecyclerBinding2 {
    public static final l_2.e_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    /**
     * Pending work in the included toolbar also counts as pending here.
     */
    @Override
    public final boolean o() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.o()) {
            return true;
        }
        return false;
    }

    public ToolbarRecyclerBinding(f_2 bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The toolbar is invalidated too, so it rebinds along with
            // this layout.
            this.dirtyFlags = 2L;
        }
        this.toolbar.q();
        v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included toolbar. Only its fieldId 0 sets bit 1.
        if (localFieldId == 0) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // Index 1 holds the included toolbar and index 2 the view with an id. Both fall below the
        // 3 passed here.
        INCLUDES = new l_2.e_2(3);
        // the toolbar layout is included at index 1 of the root
        String[] layouts = {"toolbar"};
        INCLUDES.a(0, new int[]{1}, layouts, new int[]{2131560114});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362037, 2);
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbar.l();
    }
}
