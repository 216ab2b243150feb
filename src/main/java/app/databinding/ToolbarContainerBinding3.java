/*
 * Binds a frame that includes a toolbar layout and holds a main content frame. It has no variables
 * of its own, and its work is keeping the included toolbar binding in step with it. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quatalin.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarContainerBinding3 extends FrameContentBinding {
    /**
     * Three binding slots: setIncludes puts the layout tagged "toolbar", given by its layout
     * resource id, in slot 1 under the root at slot 0, while sViewsWithIds places mainContent in
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"toolbar"};
        sIncludes.setIncludes(0,
            layouts,
            new int[]{1},
            new int[]{2131560114});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 2);
    }
    public long mDirtyFlags;
    public ToolbarContainerBinding3(View root, FrameLayout mainContent,
                                           LinearLayout parentContainer, DataBindingComponent bindingComponent, ToolbarBinding toolbar) {
        super(root, mainContent, parentContainer, bindingComponent, toolbar);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no views itself; the pass only runs the toolbar binding's pending
        // work.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches the toolbar's views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
