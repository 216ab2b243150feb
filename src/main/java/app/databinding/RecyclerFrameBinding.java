package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;

public final class RecyclerFrameBinding extends RecyclerBinding5 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags = -1;
    public final FrameLayout frameLayout;

    public RecyclerFrameBinding(f_2 component, View view) {
        this(component, view, s(component, view, 2, null, viewIdMap));
    }

    private RecyclerFrameBinding(f_2 component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        A(view);
        q();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        v();
    }
}
