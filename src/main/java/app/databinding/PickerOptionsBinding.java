/*
 * Minimal concrete binding for a radio option row with no variables and no observed fields.
 * Binding passes only clear the dirty flag, and setVariable rejects every id. VIEWS_WITH_IDS maps
 * the default-select icon, radio button and container ids to slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public final class PickerOptionsBinding extends RadioItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.defaultSelectIcon, 1);
        VIEWS_WITH_IDS.put(R.id.radioOption, 2);
        VIEWS_WITH_IDS.put(R.id.container, 3);
    }

    public PickerOptionsBinding(DataBindingComponent bindingComponent, View view, CustomTextView firstText, RadioButton radioButton, CustomTextView secondText) {
        super(bindingComponent, view, firstText, radioButton, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is due; executeBindings has no views to update.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout declares no variables.
        return false;
    }
}
