/*
 * Sets the word-by-word list's adapter from a WordByWordViewModel. setViewModel stores the model,
 * sets bit 1 and requests a rebind. executeBindings then takes the bits under the lock and hands
 * the view model's translationListAdapter to the RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.wordbyword.WordByWordViewModel;
import app.wordbyword.ui.WordByWordAdapter;

public final class WordByWordBindingImpl extends WordByWordBinding6 {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; mask 3 covers both.
     */
    public long mDirtyFlags;

    public WordByWordBindingImpl(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        WordByWordAdapter wordByWordAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WordByWordViewModel wordByWordViewModel = this.viewModel;
        // A null view model gives a null adapter, which is still set whenever bits are pending, so
        // any earlier adapter is removed from the list.
        if ((dirtyFlags & 3) == 0 || wordByWordViewModel == null) {
            wordByWordAdapter = null;
        } else {
            wordByWordAdapter = wordByWordViewModel.translationListAdapter;
        }
        if ((dirtyFlags & 3) != 0) {
            this.list.setAdapter(wordByWordAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation here is bit 2, not 4, because this binding has only one variable.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void setViewModel(WordByWordViewModel wordByWordViewModel) {
        this.viewModel = wordByWordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((WordByWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
