/*
 * Binding for a layout with two icon text views that has no variables and binds nothing. Its
 * passes only clear the dirty bits; the views come through the constructor and go to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TextViewBinding extends TwoTextBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    static {
        // Maps two view ids to slots 1 and 2.
        sViewsWithIds.put(2131362157, 1);
        sViewsWithIds.put(2131362122, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int exception) {
    	return false;
    }

    public TextViewBinding(DataBindingComponent datbindingComp, View rootView, CustomTextView iconTextView, CustomTextView iconTextViewTwo) {
        super(datbindingComp, rootView, iconTextView, iconTextViewTwo);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
