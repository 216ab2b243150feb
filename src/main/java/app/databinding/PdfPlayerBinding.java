/*
 * Holds the views of a PDF player screen: an optional included controls binding, a PDF view, a
 * linear layout and a player control view. It takes no variables and registers no observables, so
 * executeBindings only clears the dirty flags. Because the constructor calls invalidateAll, the
 * binding reports pending bindings until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PdfPlayerBinding extends PlayerBinding2 {
    /**
     * This table maps four view ids to array elements 2 to 5, the elements that the private
     * constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362061, 2);
        sViewsWithIds.put(2131363100, 3);
        sViewsWithIds.put(2131363117, 4);
        sViewsWithIds.put(2131363119, 5);
    }

    public PdfPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array has 6 elements: the root frame at 0, a linear layout at 1, and the id-mapped
        // views at 2 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private PdfPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // The included layout at index 2 is bound only when it is present
        super(dataBindingComponent, view,
                objArray[2] != null ? ItemControlsBinding.bind((View) objArray[2]) : null,
                (PDFView) objArray[3], (LinearLayout) objArray[4], (PlayerControlView) objArray[5]);

        // The root frame is kept in a field with its tag cleared, like the other bound views.
        mboundView0 = (FrameLayout) objArray[0];
        mboundView0.setTag((Object)null);

        ((LinearLayout) objArray[1]).setTag((Object)null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all the pass does, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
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
            // The value 2 is non-zero, which is all hasPendingBindings checks.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

}
