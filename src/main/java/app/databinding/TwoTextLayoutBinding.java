/*
 * A concrete two-text binding with no variables or observed fields. Its only state is one dirty
 * bit, set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TwoTextLayoutBinding extends TwoTextBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // second_text takes slot 1 and first_text slot 2, so the mapped slots do not follow the
        // field order.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.second_text, 1);
        VIEWS_WITH_IDS.put(R.id.first_text, 2);
    }

    public TwoTextLayoutBinding(DataBindingComponent bindingComponent, View root, CustomTextView firstText, CustomTextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll sets 0x1, this returns true until executeBindings
            // resets the flag to 0.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever taken.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
