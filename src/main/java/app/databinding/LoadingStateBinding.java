/*
 * Shows or hides a list's loading bar from the isLoading LiveData of an UrduMutradifViewModel.
 * setModel stores the model and sets bit 2. executeBindings then registers that LiveData in
 * observer slot 0 and shows the bar only when its value is true. When the LiveData changes,
 * onFieldChange sets bit 1 so the next pass reads the new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.urduMutradif.UrduMutradifViewModel;

import com.quatalin.common.BindingAdapters;

public final class LoadingStateBinding extends ListLoadingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363187, 2);
    }

    public LoadingStateBinding(View view, ProgressBar progressBar, DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(view, progressBar, bindingComponent, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            LiveData isLoading = (LiveData) object;
            // Only a whole-value change (field id 0) of the LiveData in slot 0 sets bit 1 and
            // returns true, which asks for a rebind; anything else returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UrduMutradifViewModel itemsViewModel = this.model;
        // Mask 7 covers a LiveData change (1), a new model (2) and a full rebind (4); any of them
        // reads the value again.
        long bindDirty = dirtyFlags & 7;
        boolean loading = false;
        if (bindDirty != 0) {
            LiveData isLoading;
            if (itemsViewModel != null) {
                isLoading = itemsViewModel.isLoading;
            } else {
                isLoading = null;
            }
            // Registering in slot 0 replaces whatever LiveData was observed there before, so a
            // replaced model's changes stop reaching onFieldChange; passing null just removes the
            // observation.
            updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a null value, or a missing model, into false, so the bar stays
            // hidden until loading is reported as true.
            loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        }
        if (bindDirty != 0) {
            BindingAdapters.setVisibilityFromFlag(this.loadingBar, loading);
        }
    }

    @Override // app.databinding.ListLoadingBinding
    public final void setModel(UrduMutradifViewModel itemsViewModel) {
        this.model = itemsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98, the one setModel announces, is accepted; other ids return false.
        if (variableId == 98) {
            setModel((UrduMutradifViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
