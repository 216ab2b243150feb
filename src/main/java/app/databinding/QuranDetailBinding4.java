/*
 * Binds a recycler view to the adapter held by a QuranDetailViewModel. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2. Either makes executeBindings read the view model's quranAdapter
 * and set it on the recycler. Nothing is observed, so replacing the adapter inside the same view
 * model is not seen until the view model is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.TranslationDetailAdapter;
import com.quatalin.quran.QuranDetailViewModel;

public final class QuranDetailBinding4 extends QuranDetailBinding3 {

    public QuranDetailBinding4(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setViewModel(QuranDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuranDetailViewModel viewModel = this.viewModel;
        TranslationDetailAdapter viewModelQuranAdapter = null;

        // A null view model gives a null adapter, which RecyclerView.setAdapter takes as removing
        // any current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quranAdapter
                    viewModelQuranAdapter = viewModel.quranAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(viewModelQuranAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the id setViewModel reports through notifyPropertyChanged.
        if (variableId == 98) {
            setViewModel((QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
