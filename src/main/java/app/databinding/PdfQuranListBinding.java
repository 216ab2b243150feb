/*
 * Binds a frame holding a progress bar and a list to an UrduMutradifViewModel, showing the
 * progress bar only while the view model's list LiveData has no value. setViewModel and
 * invalidateAll set dirty bits, and the LiveData is observed through registration slot 0.
 * executeBindings re-reads the list whenever any of the three bits is set. A loaded list, even an
 * empty one, hides the progress bar; the list's contents are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.urduMutradif.UrduMutradifViewModel;
import com.quatalin.common.BindingAdapters;
import com.quatalin.R;

import java.util.List;
import androidx.lifecycle.LiveData;

public
final class PdfQuranListBinding extends ProgressRecyclerBinding {

    /**
     * Places pqList in slot 2 of the three slots mapBindings fills; the constructor reads slot 0
     * as the root frame and slot 1 as the progress bar.
     */
    public static final SparseIntArray INCLUDED_VIEWS = new SparseIntArray();

    static {
        INCLUDED_VIEWS.put(R.id.pqList, 2);
    }
    public final FrameLayout rootContainer;
    // view dirty flag
    public long dirtyFlags = -1L;

    /**
     * Binds the specified View to a ViewDataBinding.
     *
     * @param bindingComponent The binding component if using custom binding components.
     * @param view The View with which to bind.
     */
    public PdfQuranListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, INCLUDED_VIEWS));
    }

    private PdfQuranListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The progress bar and the RecyclerView from slots 1 and 2 are handed to the superclass,
        // which owns the progressBar field used below.
        super(view, (ProgressBar) bindings[1], bindingComponent, (RecyclerView) bindings[2]);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(UrduMutradifViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; bit 1 is a new LiveData value and bit 4 a full rebind.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UrduMutradifViewModel viewModel = this.viewModel;
        // All three bits lead to the same work, so they are masked together. For example, flags 2
        // after setViewModel give 2 & 7 = 2, and the list is re-read.
        long itemsDirtyFlags = dirtyFlags & 7L;
        // true while the items have not been loaded yet
        boolean viewModelItemsJavaUtilListNull = false;
        if (itemsDirtyFlags != 0L) {
            List noItems = null;
            LiveData viewModelItems;
            if (viewModel != null) {
                viewModelItems = viewModel.getMutradifListByWordId();
            } else {
                viewModelItems = null;
            }
            // Observing through slot 0 makes each new LiveData value call onFieldChange, which
            // sets bit 1; passing null drops the old registration.
            updateLiveDataRegistration(0, viewModelItems);
            // With no view model or no LiveData, the value counts as null, so the progress bar
            // stays visible.
            if ((viewModelItems != null ? (List) viewModelItems.getValue() : noItems) == null) {
                viewModelItemsJavaUtilListNull = true;
            }
        }
        if (itemsDirtyFlags != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.progressBar, viewModelItemsJavaUtilListNull);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only when no bit is left for executeBindings to consume.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 4, which lies inside mask 7, so the first pass looks up the list and sets the
            // progress bar.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot, or a fieldId other than 0, reports
        // no change.
        if (localFieldId == 0) {
            LiveData viewModelItems = (LiveData) object;
            // fieldId 0 means every property of the observable changed
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the variable id used in setViewModel's notification is accepted; any other id
        // returns false.
        if (variableId == 98) {
            setViewModel((UrduMutradifViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
