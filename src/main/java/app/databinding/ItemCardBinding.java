/*
 * Holds a card layout's views with no variables to bind: executeBindings only clears the dirty
 * flag, so a pass changes no view. The static map assigns five view ids to binding slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class ItemCardBinding extends AbstractCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 with no initializer, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363487, 1);
        sViewsWithIds.put(2131363315, 2);
        sViewsWithIds.put(2131363376, 3);
        sViewsWithIds.put(2131362105, 4);
        sViewsWithIds.put(2131362119, 5);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root, CardView card, FrameLayout container, CustomTextView text) {
        super(bindingComponent, root, card, container, text);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets it again.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is rejected.
        return false;
    }
}
