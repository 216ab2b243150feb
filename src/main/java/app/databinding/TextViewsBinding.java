/*
 * Data binding with no variables or bound expressions: executeBindings only clears dirtyFlags,
 * setVariable refuses every id, and the two text views go straight to the parent constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public final class TextViewsBinding extends TextPairBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleView, 1);
        viewIdMap.put(R.id.subtitleView, 2);
        viewIdMap.put(R.id.activeTxt, 3);
        viewIdMap.put(R.id.inactiveTxt, 4);
    }

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    public TextViewsBinding(DataBindingComponent component, View view, CustomTextView titleView,
            CustomTextView subtitleView) {
        super(component, view, titleView, subtitleView);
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
            // Returns from inside the lock, so the flag is read while the lock is held.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
