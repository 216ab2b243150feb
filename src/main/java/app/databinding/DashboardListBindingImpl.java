/*
 * Binds the dashboard list. setDashboardViewModel stores the view model, marks the view-model bit
 * and requests a rebind. executeBindings then reads the view model's quickLinks list and passes
 * the view, model and list to a shared adapter routine that sets up the list. Nothing in this
 * constructor schedules a bind, so nothing is bound until the setter or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class DashboardListBindingImpl extends DashboardListBinding  {

    // 0x1: view model changed, 0x2: full rebind
    public long mDirtyFlags;

    public DashboardListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The flags start at 0 and the constructor does not invalidate, unlike bindings that call
        // invalidateAll on creation.
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 98 is accepted. Any other id returns false, so the caller knows the
        // value was not consumed.
        if (98 == variableId) {
            setDashboardViewModel((com.quatalin.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardViewModel(@Nullable com.quatalin.dashboard.DashboardViewModel dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
        synchronized(this) {
            // The bit is set before the rebind request, so the pass that follows sees that the
            // view model changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that property 98 changed, then asks for a rebind.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatalin.dashboard.DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        java.util.ArrayList dashboardViewModelItems = null;
        // Mask 0x3 covers both the view-model bit and the full-rebind bit, so either one
        // recomputes the list. With a null view model the list stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dashboardViewModel != null) {
                    // read dashboardViewModel.items
                    dashboardViewModelItems = dashboardViewModel.quickLinks;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Always called when the mask matches, even with a null view model and a null list, so
            // the adapter routine must cope with nulls; the last argument is fixed at false.
            com.quatalin.common.BindingAdapters.setupChapterList(this.recyclerView, dashboardViewModel, dashboardViewModelItems, false);
        }
    }
}
