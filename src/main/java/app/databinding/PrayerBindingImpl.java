/*
 * Binds the prayer screen. A container's visibility follows the view model's azanAdapterSelected
 * ObservableBoolean, and a RecyclerView receives the view model's azan adapter. The boolean is
 * registered as local field 0, so its changes set bit 0x1; bit 0x2 marks a new view model and bit
 * 0x4 a full rebind. The visibility is redone on any of these bits, the adapter only on 0x2 or
 * 0x4.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.BindingAdapters;
import com.quatalin.prayer.PrayerViewModel;

import app.prayer.ui.AzanListAdapter;

public final class PrayerBindingImpl extends PrayerBinding2 {

    /**
     * Starts with every bit set, then is replaced by 0x4 through the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final RecyclerView mboundView2;

    public PrayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One observed local field, used for azanAdapterSelected.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(PrayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((PrayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrayerViewModel viewModel = mViewModel;
        // Mask 0x7 covers all three bits, so the boolean is re-registered and read on every pass
        // that has work.
        long selectedChanged = dirtyFlags & 0x7L;
        AzanListAdapter viewModelAzanAdapter = null;
        boolean viewModelAzanAdapterSelectedValue = false;

        if (selectedChanged != 0) {
            ObservableBoolean viewModelAzanAdapterSelected;
            if (viewModel != null) {
                // read viewModel.azanAdapterSelected
                viewModelAzanAdapterSelected = viewModel.getAzanAdapterSelected();
            } else {
                viewModelAzanAdapterSelected = null;
            }
            // Registering before get() means any later set() is reported; a null field removes the
            // observer from an earlier view model's boolean.
            updateRegistration(0, viewModelAzanAdapterSelected);
            if (viewModelAzanAdapterSelected != null) {
                viewModelAzanAdapterSelectedValue = viewModelAzanAdapterSelected.get();
            }
            // Example: a flip of the boolean alone gives flags 0x1, which passes 0x7 but not 0x6,
            // so only the visibility is redone and the RecyclerView keeps its adapter.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.azanAdapter
                viewModelAzanAdapter = viewModel.getAzanAdapter();
            }
        }
        if (selectedChanged != 0) {
            // A null view model or a null field leaves the value false.
            BindingAdapters.setVisibilityFromFlag(this.mboundView1, viewModelAzanAdapterSelectedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Called with null when there is no view model.
            BindingAdapters.setRecyclerAdapter(this.mboundView2, viewModelAzanAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own passes both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // local field 0 is viewModel.azanAdapterSelected; field id 0 means every property changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableBoolean viewModelAzanAdapterSelected = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
