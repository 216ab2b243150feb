/*
 * Binds a RecyclerView to the translation-selection adapter that an AlriroViewModel exposes.
 * setViewModel stores the model and sets bit 0x1, and invalidateAll sets bit 0x2; either one
 * queues a rebind. executeBindings takes and clears the bits under the lock, and if either bit is
 * set it reads the adapter and hands it to the RecyclerView. No observable fields are watched, so
 * a different adapter returned later by the model is not picked up until one of those bits is set
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.alriro.AlriroTranslationSelectionAdapter;
import com.quatalin.alriro.AlriroViewModel;
import androidx.databinding.DataBindingComponent;

public final class AlriroListBinding extends app.databinding.AlriroBindingBase {

    /**
     * Starts at 0, so nothing is pending until setViewModel or invalidateAll runs.
     */
    public long dirtyFlags;

    public AlriroListBinding(DataBindingComponent bindingComponent, View rootView,
            RecyclerView recyclerView) {
        super(bindingComponent, rootView, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(AlriroViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under the lock means a setViewModel that lands while this pass
            // runs sets a fresh bit and gets its own pass, instead of being wiped out.
            this.dirtyFlags = 0;
        }
        // field viewModel
        AlriroViewModel viewModel = this.viewModel;
        // field viewModel.alriroTranslationSelectionAdapter
        AlriroTranslationSelectionAdapter viewModelAlriroTranslationSelectionAdapter = null;
        // field viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getAlriroTranslationSelectionAdapter()
                    viewModelAlriroTranslationSelectionAdapter = viewModel.getAlriroTranslationSelectionAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel the adapter local stays null, so the RecyclerView's adapter is
            // cleared rather than left stale. For example, after invalidateAll, 0x2 & 0x3 is
            // nonzero and setAdapter runs.
            this.recyclerView.setAdapter(viewModelAlriroTranslationSelectionAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98 is accepted; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
