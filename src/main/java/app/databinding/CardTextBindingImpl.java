/*
 * Concrete card-with-text binding that accepts no variables and observes nothing; it only keeps a
 * dirty flag so the data-binding lifecycle has work to report and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class CardTextBindingImpl extends CardBinding {
    /**
     * Static map from a view id to binding index 1, filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public CardTextBindingImpl(View root, CardView card, DataBindingComponent bindingComponent, CustomTextView text) {
        super(root, card, bindingComponent, text);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 marks the binding dirty, so hasPendingBindings reports true until
            // executeBindings resets the flags to zero.
            this.dirtyFlags = 1L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true; 
        } 
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no views are updated from data here.
            this.dirtyFlags = 0L;
        } 
    }

    static {
        sViewsWithIds.put(2131363549, 1);
    }
}
