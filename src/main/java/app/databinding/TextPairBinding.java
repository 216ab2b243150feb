/*
 * Binding for a LinearLayout with two counter text views and no variables. It only manages its
 * invalidation bit, and its binding passes write nothing to the views.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TextPairBinding extends CounterBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        final SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        // The two counter views are found by their ids and put in slots 1 and 2.
        sparseIntArray.put(R.id.counterTV, 1);
        sparseIntArray.put(R.id.nextCounterTV, 2);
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
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * The root view comes first and the component third, in the base constructor's order; no flags
     * are set here.
     */
    public TextPairBinding(final View view, final LinearLayout linearLayout, final DataBindingComponent component, final CustomTextView customTextView, final CustomTextView customTextView2) {
        super(view, linearLayout, component, customTextView, customTextView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
