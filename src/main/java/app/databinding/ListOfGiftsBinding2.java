/*
 * Binds a gifts list screen. The view model supplies the list adapter and two observable flags
 * that toggle a progress bar and an empty layout. A retry button posts an event asking to move to
 * gift purchase. A nested binding held in loadingState is invalidated, checked for pending work
 * and executed from this class. Dirty bits are 1 for the loading flag, 4 for the empty flag, 8 for
 * the view model and 16 for a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OneTimeValue;
import com.quatalin.common.BindingAdapters;
import com.quatalin.gifts.listOfGifts.GiftsAdapter;
import com.quatalin.gifts.listOfGifts.ListOfGiftsViewModel;

public final class ListOfGiftsBinding2 extends ListOfGiftsBinding implements Callbacks.ClickHandler.ClickCallback {
    /**
     * Slot 1 of the 7-slot array includes one layout tagged "toolbar", whose binding is placed at
     * slot 6 and passed to the base.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final LinearLayout emptyLayout;
    public final Button retryButton;
    public final Callbacks.ClickHandler mClickHandler;
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{6}, new int[]{2131560114});
    }

    public ListOfGiftsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, null));
    }

    private ListOfGiftsBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (LinearLayout) objArr[0], bindingComponent, (ToolbarBinding) objArr[6]);
        this.layout.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        this.list = (RecyclerView) objArr[2];
        this.list.setTag(null);
        this.progress = (ProgressBar) objArr[3];
        this.progress.setTag(null);
        this.emptyLayout = (LinearLayout) objArr[4];
        this.emptyLayout.setTag(null);
        this.retryButton = (Button) objArr[5];
        this.retryButton.setTag(null);
        ViewDataBinding viewDataBinding = this.loadingState;
        if (viewDataBinding != null) {
            // Registering the nested binding as contained routes its rebind requests through this
            // binding.
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        this.mClickHandler = new Callbacks.ClickHandler(this, 1);
        // This invalidateAll also invalidates the nested binding, so both refresh on the first
        // pass.
        invalidateAll();
    }


    @Override
    public final void setViewModel(ListOfGiftsViewModel listOfGiftsViewModel) {
        this.viewModel = listOfGiftsViewModel;
        synchronized (this) {
            // Bit 8 is in masks 24, 25 and 28, so a new view model refreshes the adapter and both
            // flags.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        // Every click id posts the same MOVE_TO_PURCHASE_GIFTS event wrapped in a OneTimeValue;
        // nothing happens without a view model.
        ListOfGiftsViewModel quranGiftsVM = this.viewModel;
        if (quranGiftsVM != null) {
            quranGiftsVM.events.setValue(new OneTimeValue<ListOfGiftsViewModel.ACTIONS>(ListOfGiftsViewModel.ACTIONS.MOVE_TO_PURCHASE_GIFTS));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListOfGiftsViewModel quranGiftsVM = this.viewModel;
        boolean showProgress = false;
        boolean showEmpty = false;
        GiftsAdapter quranGiftsAdapter = null;
        // 29 means any of loading, empty, view model or full rebind. With a null view model, the
        // adapter stays null and both flags stay false.
        if ((29 & dirtyFlags) != 0) {
            if ((dirtyFlags & 24) != 0 && quranGiftsVM != null) {
                quranGiftsAdapter = quranGiftsVM.adapter;
            }
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean isLoading = quranGiftsVM != null ? quranGiftsVM.isLoading : null;
                // Slot 0 subscribes to isLoading and slot 2 to isEmpty, so their changes return
                // through onFieldChange as bits 1 and 4.
                updateRegistration(0, isLoading);
                if (isLoading != null) {
                    showProgress = isLoading.get();
                }
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableBoolean isEmpty = quranGiftsVM != null ? quranGiftsVM.isEmpty : null;
                updateRegistration(2, isEmpty);
                if (isEmpty != null) {
                    showEmpty = isEmpty.get();
                }
            }
        }
        // The adapter is set only when the view model or full-rebind bit is set, not on every flag
        // change.
        if ((24 & dirtyFlags) != 0) {
            BindingAdapters.setRecyclerAdapter(this.list, quranGiftsAdapter);
        }
        if ((25 & dirtyFlags) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.progress, showProgress);
        }
        if ((28 & dirtyFlags) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.emptyLayout, showEmpty);
        }
        // The retry listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.retryButton.setOnClickListener(this.mClickHandler);
        }
        // Runs the nested binding's pending work in the same pass, after this class's own views.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public final boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
        }
        if (j != 0) {
            return true;
        }
        if (!this.loadingState.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2 && fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((ListOfGiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
