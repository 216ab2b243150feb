/*
 * Toolbar binding with no variables. invalidateAll raises one flag, and executeBindings clears it
 * without touching any view, so a parent that runs this binding as an include finds nothing to
 * update here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class ToolbarBindingImpl extends ToolbarBinding  {


    /**
     * Maps three view ids to slots 1 to 3 so mapBindings can find the toolbar, image and title
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363500, 1);
        sViewsWithIds.put(2131363503, 2);
        sViewsWithIds.put(2131363501, 3);
    }

    public long mDirtyFlags;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar,
        ImageView imageView, CustomTextView titleView) {
        // The three views arrive already resolved and are passed to the base class in toolbar,
        // image, title order.
        super(bindingComponent, root, toolbar, imageView, titleView);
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
            // Returns true for every id though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, which is what lets a parent's hasPendingBindings
        // check on this include settle.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
