/*
 * Binding for the title-and-button layout. It has no variables, so there is nothing to write into
 * the views. invalidateAll raises one flag and requests a rebind, and executeBindings clears it
 * again, leaving hasPendingBindings false until the next invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TextButtonBindingImpl extends TextButtonBinding  {


    /**
     * Maps five view ids to slots 1 to 5 so mapBindings can locate views that carry no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362784, 1);
        sViewsWithIds.put(2131363534, 2);
        sViewsWithIds.put(2131363532, 3);
        sViewsWithIds.put(2131362150, 4);
        sViewsWithIds.put(2131362137, 5);
    }

    public long mDirtyFlags;

    public TextButtonBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView titleView,
        Button actionButton) {
        // The title view and button are passed through in the same order the base constructor
        // expects.
        super(bindingComponent, root, titleView, actionButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
