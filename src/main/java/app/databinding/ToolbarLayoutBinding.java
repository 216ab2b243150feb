/*
 * Binds a content layout with a recycler view and an included toolbar layout. It has no variables
 * of its own, so its job is to keep the toolbar binding in step. invalidateAll and executeBindings
 * pass through to the toolbar binding, and hasPendingBindings also reports the toolbar's pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;

public final class ToolbarLayoutBinding extends ContentFrameBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // The binding array has 7 slots. The include sits in the view at slot 1 and its binding
        // takes slot 5, inflated from the toolbar layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, 
            new String[] {"toolbar"}, 
            new int[] {5}, 
            new int[] {R.layout.toolbar});
        VIEW_INDEXES = new SparseIntArray();
        // The recycler view is found by id into slot 6.
        VIEW_INDEXES.put(R.id.recyclerView, 6);
    }

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
            FrameLayout contentLayout, RecyclerView recyclerView, ToolbarBinding toolbarLayout) {
        super(bindingComponent, root, container, contentLayout, recyclerView, toolbarLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the toolbar rather than
        // leaving its old values.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // The toolbar's pending work counts as this binding's, so the result is true while
            // either binding still has changes to apply.
            if (toolbarLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and its change sets bit 0x1. executeBindings
        // clears the bits without testing them, and on each pass it asks the toolbar to run its
        // bindings.
        if (localFieldId == 0) {
            ToolbarBinding ToolbarLayout = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run inside this binding's pass, so parent and child update in one
        // step.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
