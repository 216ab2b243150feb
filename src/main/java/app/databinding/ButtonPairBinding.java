/*
 * Concrete binding for the two-button layout, carrying no variables: setVariable refuses every id
 * and executeBindings only clears the dirty mask. The views arrive already resolved through the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public final class ButtonPairBinding extends ButtonPairBaseBinding {
    /**
     * Maps five view ids to slots 1 to 5; this constructor receives its views directly and does
     * not read the table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131362366, 1);
        // This is the same array as viewIds; both names point at one object.
        sViewsWithIds.put(2131362367, 2);
        sViewsWithIds.put(2131363383, 3);
        sViewsWithIds.put(2131362156, 4);
        sViewsWithIds.put(2131362147, 5);
    }

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton) {
        super(bindingComponent, root, firstButton, secondButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask is the whole pass; no views are updated from data.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
