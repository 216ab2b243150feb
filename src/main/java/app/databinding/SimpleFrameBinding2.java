/*
 * Binding over a single FrameLayout with no variables and no observables. Its only state is one
 * dirty bit, set by invalidateAll and cleared by executeBindings. mDirtyFlags has no initializer
 * and the constructor does not call invalidateAll, so hasPendingBindings returns false until
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class SimpleFrameBinding2 extends FrameBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The field defaults to 0, unlike sibling bindings that start at -1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363662, 1);
    }

    public SimpleFrameBinding2(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        // Unlike sibling bindings, this constructor neither clears view tags nor calls setRootTag
        // or invalidateAll.
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no views to update.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 makes hasPendingBindings true until the requested pass runs.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is rejected.
        return false;
    }

}
