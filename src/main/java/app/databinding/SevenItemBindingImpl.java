/*
 * Binding for a LinearLayout with seven id'd views and no variables; a bind pass only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;

public final class SevenItemBindingImpl extends LinearLayoutBinding {

    /**
     * Indices 1 to 7 follow the alphabetical order of the id names, not the numbers the names
     * spell.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.five, 1);
        sViewsWithIds.put(R.id.four, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.seven, 4);
        sViewsWithIds.put(R.id.six, 5);
        sViewsWithIds.put(R.id.three, 6);
        sViewsWithIds.put(R.id.two, 7);
    }

    /**
     * Only invalidateAll sets a bit here, and that bit is 0x1.
     */
    public long mDirtyFlags;

    public SevenItemBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
    }
    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flags is what makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
