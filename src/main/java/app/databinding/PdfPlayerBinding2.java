/*
 * Binding for a PDF viewer layout with player controls and an included toolbar. It has no
 * variables of its own. Its methods forward rebinds, pending checks and invalidation to the nested
 * toolbar binding, and it marks itself dirty when that binding reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PdfPlayerBinding2 extends PdfPlayerBindingBase {
    /**
     * The layout has six view slots; the static block registers the included toolbar layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_ID_INDEX;
    public long mDirtyFlags;
    
    static {
        final String[] layouts = { "toolbar" };
        // Inside the view in slot 1, the toolbar include fills slot 2. The three ids below map to
        // slots 3 to 5.
        PdfPlayerBinding2.INCLUDES.setIncludes(1, layouts, new int[] { 2 }, new int[] { 2131560114 });
        VIEW_ID_INDEX = new SparseIntArray();
        PdfPlayerBinding2.VIEW_ID_INDEX.put(2131363100, 3);
        PdfPlayerBinding2.VIEW_ID_INDEX.put(2131363117, 4);
        PdfPlayerBinding2.VIEW_ID_INDEX.put(2131363119, 5);
    }
    
    /**
     * Clears its own bits, then runs the included toolbar's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if either this binding or the toolbar has any.
        return this.toolbarBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own bit 0x2 and fully invalidates the toolbar, so both are
            // rebound.
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar binding. A change with fieldId 0 sets bit 0x1 and returns
        // true, which requests a rebind; any other change returns false.
        if (localFieldId == 0) {
            final ToolbarBinding toolbarBinding = (ToolbarBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Every view goes straight to the base, and no flags are set here.
     */
    public PdfPlayerBinding2(final DataBindingComponent component, final View root, final LinearLayout linearLayout, final PDFView pdfView, final LinearLayout linearLayout2, final PlayerControlView playerControlView, final ToolbarBinding toolbarBinding) {
        super(component, root, linearLayout, pdfView, linearLayout2, playerControlView, toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
