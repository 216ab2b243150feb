/*
 * Concrete binding that shows or hides titleText according to the view model's isAudioAvailable
 * LiveData. A LiveData change sets bit 1, setViewModel bit 2 and invalidateAll bit 4, and any of
 * them makes executeBindings re-register the LiveData and reapply the visibility. Re-registering
 * on each pass keeps the observation on the current view model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.quran.QuranDetailViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class QuranDetailBindingImpl2 extends QuranDetailBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Maps the linerLayout id to slot 2.
        sparseIntArray.put(R.id.linerLayout, 2);
    }

    public QuranDetailBindingImpl2(DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView) {
        // Passes both text views straight to the base, which also aliases them as the action and
        // cancel buttons.
        super(bindingComponent, view, titleView, subtitleView);
    }

    @Override
    public final void setViewModel(QuranDetailViewModel quranDetailViewModel) {
        this.viewModel = quranDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LiveData liveData;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuranDetailViewModel quranDetailViewModel = this.viewModel;
        boolean audioAvailable = false;
        // 7 covers all three bits, so every kind of change recomputes the visibility.
        if ((flags & 7) != 0) {
            if (quranDetailViewModel != null) {
                liveData = quranDetailViewModel.isAudioAvailable;
            } else {
                liveData = null;
            }
            // Observed as local field 0, so its changes come back through t().
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null LiveData or a null value into false, which hides the title.
            audioAvailable = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }
        if ((7 & flags) != 0) {
            BindingAdapters.setVisible(this.titleText, audioAvailable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass and also satisfies the 7 mask in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isAudioAvailable LiveData, is handled. fieldId 0 marks a value
        // change, which sets bit 1 and returns true so the framework requests a rebind.
        if (localFieldId == 0) {
            MutableLiveData observable = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
