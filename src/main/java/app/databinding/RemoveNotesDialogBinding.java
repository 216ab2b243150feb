/*
 * Holds a two-text dialog layout with no bindable variables; the binding only tracks a single
 * pending flag between invalidateAll and executeBindings.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class RemoveNotesDialogBinding extends TwoTextBinding {
    /**
     * Maps the message view to slot 1 and the remove button to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll sets bit 1; executeBindings resets it without touching any view.
     */
    public long mDirtyFlags;

    public RemoveNotesDialogBinding(DataBindingComponent bindingComponent, View view, CustomTextView customTextView, CustomTextView customTextView2) {
        super(bindingComponent, view, customTextView, customTextView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.message, 1);
        sparseIntArray.put(R.id.removeBtn, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
