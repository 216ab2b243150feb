/*
 * Binding for a layout of four text views with no variables. setVariable accepts nothing,
 * onFieldChange never reports a change, and executeBindings only clears the dirty bits.
 * mDirtyFlags starts at zero, so hasPendingBindings stays false until invalidateAll sets the
 * single full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public final class FourTextBinding3 extends FourTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: all bindings
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pubDate, 1);
        sViewsWithIds.put(R.id.iconDateAndArrow, 2);
        sViewsWithIds.put(R.id.iconDate, 3);
        sViewsWithIds.put(R.id.iconArrow, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout binds no variables.
        return false;
    }

    /**
     * The views are passed in ready-made rather than found by mapBindings. The constructor does
     * not call invalidateAll.
     */
    public FourTextBinding3(DataBindingComponent bindingComponent, View root, CustomTextView iconArrow, CustomTextView iconDate, CustomTextView pubDate, CustomTextView iconDateAndArrow) {
        super(bindingComponent, root, iconArrow, iconDate, pubDate, iconDateAndArrow);
    }
}
