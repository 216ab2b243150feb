/*
 * Binds a notes list screen's progress bar to the view model's loading LiveData. setViewModel sets
 * bit 0x2, a change in the observed LiveData sets bit 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. Any of these makes executeBindings read the LiveData again, register it as local field
 * 0 and push the unboxed loading flag to the progress bar's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.BindingAdapters;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;
import com.quatalin.R;
import androidx.lifecycle.LiveData;

public final class NotesDisplayBinding extends DisplayNotesBinding2 {

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        // The progress bar is found by id into slot 2 of the binding array.
        VIEW_INDEXES.put(R.id.progressBar, 2);
    }

    public NotesDisplayBinding(View root, ProgressBar progressBar, DataBindingComponent bindingComponent,
            RecyclerView recyclerView) {
        super(root, progressBar, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DisplayNotesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 98 is the id that setVariable routes back to this setter.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    // Marks the binding dirty when the observed loading LiveData changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. Field id 0 is the
        // whole-object change id, and it sets bit 0x1 so the next pass reads the new value.
        if (localFieldId == 0) {
            LiveData ViewModelLoadingLive = (LiveData) object;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingLiveGet = null;
        DisplayNotesViewModel viewModel = this.viewModel;
        LiveData viewModelLoadingLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingLive
                    viewModelLoadingLive = viewModel.getLoadingLive();
                }
                // Registration is repeated on every pass, even with null, so swapping or clearing
                // the view model stops observing the old LiveData and starts on the new one.
                updateLiveDataRegistration(0, viewModelLoadingLive);

                if (viewModelLoadingLive != null) {
                    viewModelLoadingLiveGet = (java.lang.Boolean) viewModelLoadingLive.getValue();
                }

                // safeUnbox turns a null value into false; the value is null when there is no view
                // model, no LiveData, or no value posted yet.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveGet = ViewDataBinding.safeUnbox(viewModelLoadingLiveGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each of the three bits reapplies the flag, so a full invalidation refreshes the bar
            // even when no view model is set.
            BindingAdapters.setVisibilityFromFlag(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveGet);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((DisplayNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
