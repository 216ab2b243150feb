/*
 * Binding for a layout with one title text view and no variables: executeBindings has no
 * expressions and just clears the dirty bits, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quatalin.components.CustomTextView;
import androidx.databinding.DataBindingComponent;

public final class TitleBinding2 extends app.databinding.TitleBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps one view id to slot 1; the constructor receives the text view directly.
        sViewsWithIds.put(2131362203, 1);
    }
    /**
     * Starts at 0 and is set only by invalidateAll, to 0x1; hasPendingBindings stays true from
     * then until the next executeBindings clears it.
     */
    public long dirtyFlags;

    public TitleBinding2(DataBindingComponent bindingComponent, View rootView,
            CustomTextView titleText) {
        super(bindingComponent, rootView, titleText);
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
