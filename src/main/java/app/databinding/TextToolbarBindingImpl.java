/*
 * Implements TextToolbarBinding by forwarding every binding step to the included toolbarBinding:
 * executing, pending checks and invalidation each reach the child, and the local flags mark a
 * toolbar change or a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TextToolbarBindingImpl extends TextToolbarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_TOOLBAR_LAYOUT;
    public static final SparseIntArray VIEW_ID_MAP;

    // Bit 0: toolbar changed, bit 1: everything invalidated
    public long mDirtyFlags;

    static {
        INCLUDE_TOOLBAR_LAYOUT = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Three bindable views, with the toolbar include at index 1 inside the view at index 0;
        // one more view id maps to index 2.
        INCLUDE_TOOLBAR_LAYOUT.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131560114});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362166, 2);
    }

    public TextToolbarBindingImpl(DataBindingComponent component, View view, CustomTextView textView, ToolbarBinding toolbarBinding, LinearLayout container) {
        super(component, view, textView, toolbarBinding, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0;}
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if either a local bit is set, e.g. 2 after invalidateAll, or the toolbar child
        // still has work.
        synchronized (this) { if (mDirtyFlags != 0) return true;}
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2;}
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is local field 0; a change with field id 0 sets bit 0 and returns true so
        // the base schedules a rebind.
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
