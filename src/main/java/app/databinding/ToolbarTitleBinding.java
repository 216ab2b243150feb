/*
 * Binding for a toolbar title layout with one CustomTextView and no variables or observed fields:
 * executeBindings just clears the dirty bits, and setVariable returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quatalin.components.CustomTextView;
import androidx.databinding.DataBindingComponent;

public final class ToolbarTitleBinding extends app.databinding.SingleTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0. invalidateAll sets 0x1, which keeps hasPendingBindings true until
     * executeBindings resets it.
     */
    public long dirtyFlags;

    static {
        // Maps two view ids to slots 1 and 2; the constructor itself receives only the text view.
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131363236, 2);
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent,
            View rootView, CustomTextView textView) {
        super(bindingComponent, rootView, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
