/*
 * Binds the login layout's progress bar to the view model's loading LiveData; the other views are
 * mapped only to hand them to LoginBinding. Setting the view model or receiving a new loading
 * value sets a dirty bit and requests a rebind. executeBindings then re-registers the observer in
 * slot 0 and applies the current value. The bits are 1 for the loading value, 2 for the view model
 * and 4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.dashboard.DashboardViewModel;

import androidx.lifecycle.LiveData;

public final class LoginFragmentBinding extends LoginBinding {

    /**
     * mapBindings reads these keys as view ids and stores each view at the paired slot of a
     * 15-slot array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        LoginFragmentBinding.viewIdMap.put(2131362123, 2);
        LoginFragmentBinding.viewIdMap.put(2131362784, 3);
        LoginFragmentBinding.viewIdMap.put(2131363534, 4);
        LoginFragmentBinding.viewIdMap.put(2131363532, 5);
        LoginFragmentBinding.viewIdMap.put(2131362463, 6);
        LoginFragmentBinding.viewIdMap.put(2131362207, 7);
        LoginFragmentBinding.viewIdMap.put(2131363484, 8);
        LoginFragmentBinding.viewIdMap.put(2131363528, 9);
        LoginFragmentBinding.viewIdMap.put(2131362477, 10);
        LoginFragmentBinding.viewIdMap.put(2131362124, 11);
        LoginFragmentBinding.viewIdMap.put(2131362220, 12);
        LoginFragmentBinding.viewIdMap.put(2131363533, 13);
        LoginFragmentBinding.viewIdMap.put(2131363529, 14);
    }

    public final ProgressBar progressBar;

    public long dirtyFlags;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, LoginFragmentBinding.viewIdMap));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in LoginBinding's parameter order: image 2, button 11, picker 7,
        // checkbox 12, edit text 10, then the three text views 9, 14 and 13.
        super(bindingComponent, view, (AppCompatImageView) bindings[2],
                (AppCompatButton) bindings[11], (CountryCodePicker) bindings[7],
                (CheckBox) bindings[12], (TextInputEditText) bindings[10],
                (CustomTextView) bindings[9], (CustomTextView) bindings[14],
                (CustomTextView) bindings[13]);
        TextInputLayout inputLayout = (TextInputLayout) bindings[6];
        AppCompatImageView secondImageView = (AppCompatImageView) bindings[3];
        TextInputLayout secondInputLayout = (TextInputLayout) bindings[8];
        CustomTextView secondLabel = (CustomTextView) bindings[5];
        CustomTextView firstLabel = (CustomTextView) bindings[4];
        // invalidateAll below replaces this with 4, which the 7 mask matches, so the first pass
        // binds the progress bar.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Shows the progress bar while the view model reports loading.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = null;
        DashboardViewModel viewModel = this.viewModel;

        boolean isLoading = false;
        // 7 covers bits 1, 2 and 4; for example, a new loading value sets 1, and 1 & 7 is nonzero,
        // so the bar is updated.
        long loadingFlags = 7L & dirtyFlags;
        if (loadingFlags != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
                loadingData = viewModel.isLoading;
            } else {
                loadingData = null;
            }

            // Moves the slot-0 observer to the current LiveData, or drops it when there is none;
            // LiveData values reach onFieldChange only once a lifecycle owner is set on the
            // binding.
            this.updateLiveDataRegistration(0, loadingData);
            // With no view model or no loading state, loading stays null and is passed to ViewDataBinding.safeUnbox
            // unchanged.
            if (loadingData != null) {
                loading = (Boolean) loadingData.getValue();
            }

            // safeUnbox turns null into false, so with no view model the bar is given false.
            isLoading = ViewDataBinding.safeUnbox(loading);
        }


        if (loadingFlags != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.progressBar, isLoading);
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        super.requestRebind();
    }

    // Marks the observed loading state dirty when it changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; a change there sets bit 1,
        // so only the progress bar is re-read.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside the 7 mask, so the next pass reads isLoading from the new model.
            dirtyFlags |= 2;
        }

        // 98 is also the id that setVariable routes here.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a DashboardViewModel throws in the cast.
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
