/*
 * Concrete binding for a recycler layout that has no variables of its own; its dirty bits track
 * only an included toolbar change or a full invalidation, and execution and invalidation pass
 * through to the inherited content binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding extends ListContainerBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_TOOLBAR_LAYOUT;
    public static final SparseIntArray VIEW_ID_MAP;

    // Bit 0: toolbar changed, bit 1: everything invalidated
    public long mDirtyFlags;

    static {
        INCLUDE_TOOLBAR_LAYOUT = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Seven bindable views, with the toolbar include placed at index 5 inside the view at
        // index 1; VIEW_ID_MAP gives index 6 to one more id.
        INCLUDE_TOOLBAR_LAYOUT.setIncludes(1, new String[]{"toolbar"}, new int[]{5}, new int[]{2131560114});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363234, 6);
    }

    public RecyclerToolbarBinding(DataBindingComponent component, View view, FrameLayout container, FrameLayout loadingView, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(component, view, container, loadingView, recyclerView, toolbarBinding);
    }

    @Override
    public final void executeBindings() {
        // Clearing before delegating lets a toolbar change that lands mid-run set bit 0 again for
        // the next pass.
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
        // Bit 1 plus an invalidated child keep hasPendingBindings true until executeBindings runs.
        synchronized (this) { mDirtyFlags = 2;}
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Accepts no variable id, so every setVariable call reports false.
        return false;
    }
}
