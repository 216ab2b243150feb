/*
 * Concrete binding with no variables of its own, since setVariable accepts none. Its flags only
 * record a toolbar change or a full invalidation, while executing and invalidating pass through to
 * the inherited content binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameToolbarBinding extends ContainerBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_TOOLBAR_LAYOUT;
    public static final SparseIntArray VIEW_ID_MAP;

    // Bit 0: toolbar changed, bit 1: everything invalidated
    public long mDirtyFlags;

    static {
        INCLUDE_TOOLBAR_LAYOUT = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares three bindable views and registers the toolbar include at child index 1 of the
        // view at index 0.
        INCLUDE_TOOLBAR_LAYOUT.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131560114});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362373, 2);
    }

    public FrameToolbarBinding(View view, FrameLayout frameLayout, LinearLayout container, DataBindingComponent bindingComponent, ToolbarBinding toolbarBinding) {
        super(view, frameLayout, container, bindingComponent, toolbarBinding);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change arriving during the
        // run sets a bit a later pass will see.
        synchronized (this) { mDirtyFlags = 0;}
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true;}
        if (content.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2;}
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and only its field id 0 marks this binding dirty; other
        // ids return false, so no rebind is requested.
        if (localFieldId == 0) return onChangeToolbar((ToolbarBinding) object, fieldId);
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { this.mDirtyFlags |= 1L;}
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
