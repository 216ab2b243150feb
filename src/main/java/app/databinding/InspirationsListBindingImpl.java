/*
 * Binds the inspirations list. setInspirationsViewModel stores the model, flags it and requests a
 * rebind. executeBindings then takes the model's languageSelector adapter and installs it on the
 * RecyclerView. The constructor schedules no bind, so the list has no adapter from this binding
 * until the setter or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class InspirationsListBindingImpl extends InspirationsListBinding  {

    // 0x1: view model changed, 0x2: full rebind
    public long mDirtyFlags;

    public InspirationsListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The flags start at 0 and no invalidateAll runs here, so there is no automatic first
        // bind.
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
        // Only id 98 is handled; any other id returns false so a caller can see it was not taken.
        if (98 == variableId) {
            setInspirationsViewModel((com.quatalin.inspirations.InspirationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspirationsViewModel(@Nullable com.quatalin.inspirations.InspirationsViewModel inspirationsViewModel) {
        this.inspirationsViewModel = inspirationsViewModel;
        synchronized(this) {
            // Setting the view-model bit before requesting the rebind is what makes
            // executeBindings re-read the adapter.
            mDirtyFlags |= 0x1L;
        }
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
        com.quatalin.inspirations.InspirationsViewModel inspirationsViewModel = this.inspirationsViewModel;
        com.quatalin.inspirations.InspirationsAdapter inspirationsViewModelLanguageSelector = null;
        // Either the view-model bit 0x1 or the full-rebind bit 0x2 passes mask 0x3. For example, a
        // lone setter call gives flags 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                if (inspirationsViewModel != null) {
                    // read inspirationsViewModel.languageSelector
                    inspirationsViewModelLanguageSelector = inspirationsViewModel.languageSelector;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the adapter variable null, and
            // RecyclerView.setAdapter(null) removes whatever adapter was there before.
            this.recyclerView.setAdapter(inspirationsViewModelLanguageSelector);
        }
    }
}
