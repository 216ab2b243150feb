/*
 * Binds a DashboardViewModel to the inherited RecyclerView by passing the view model and its
 * sections list to BindingAdapters.setupChapterList. setViewModel sets a dirty bit and requests a
 * rebind. executeBindings clears the bits and sets up the list again whenever the view model was
 * set or the binding was fully invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.BindingAdapters;
import com.quatalin.dashboard.DashboardViewModel;

import java.util.ArrayList;

public final class DashboardItemBinding9 extends DashboardBinding7 {

    /**
     * Bit 0x1 means the view model was set and 0x2 a full invalidation. Mask 0x3 in
     * executeBindings covers both.
     */
    public long dirtyFlags;

    /**
     * The constructor neither sets dirtyFlags nor calls invalidateAll. The flags start at 0, so
     * nothing binds until setViewModel or invalidateAll runs.
     */
    public DashboardItemBinding9(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
    @Override
    public final void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // set the bit for this property
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public final void executeBindings() {
        long DIRTY_FLAGS;
        synchronized (this) {
            DIRTY_FLAGS = this.dirtyFlags;
            dirtyFlags = 0;
        }
        DashboardViewModel viewModel = this.viewModel;

        ArrayList sections = null;

        // With no view model, setupChapterList receives null both for the view model and for the
        // sections.
        if ((DIRTY_FLAGS & 0x3L) != 0) {


                // read viewModel == null ? null : viewModel.sections
                sections = ((viewModel == null) ? null : viewModel.sections);
        }

        if ((DIRTY_FLAGS & 0x3L) != 0) {
            BindingAdapters.setupChapterList(this.recyclerView, viewModel, sections, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 also satisfies mask 0x3, so a full invalidation runs setupChapterList
            // again with the current view model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
