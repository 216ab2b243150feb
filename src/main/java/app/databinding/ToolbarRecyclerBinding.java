/*
 * Binds a layout that holds a recycler view under an included toolbar. It has no variables of its
 * own, so all view work goes to the toolbar binding. Its flags hold 1 when the toolbar binding
 * reports a change and 2 after invalidateAll. Pending checks, invalidation and execution are all
 * forwarded to the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding extends RecyclerBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so either one keeps a
        // rebind due.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // Three binding slots: the root at 0, the included toolbar at 1, and at 2 the view with an
        // id, as mapped below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // the toolbar layout is included at index 1 of the root
        String[] layouts = {"toolbar"};
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{2131560114});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362037, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change arriving during execution
            // marks this binding dirty again.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
