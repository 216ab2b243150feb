/*
 * Keeps a RecyclerView in step with an adapter and a view model through data binding. Setters and
 * the field-change callback set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits and runs only the steps they select. Bit 1 is a change in the
 * adapter's selectionCount, 2 a new adapter, 4 a new view model and 8 full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.alriro.AlriroViewModel;
import app.alriro.callbacks.AlriroListAdapter;
import app.alriro.callbacks.AlriroScrollListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches the alriro adapter, a scroll listener and the selected position to the list view.
 */
public final class AlriroListBinding3 extends AlriroListBinding2 {
    // Bit mask of the bindings that still have to be re-evaluated.
    public long mDirtyFlags;

    // The scroll listener currently attached to listView by this binding.
    private AlriroScrollListener mScrollListener;

    public AlriroListBinding3(DataBindingComponent bindingComponent, View view, RecyclerView listView) {
        super(bindingComponent, view, listView);
    }

    @Override
    public void setItem(AlriroListAdapter alriroListAdapter) {
        this.item = alriroListAdapter;
        synchronized (this) {
            // Bit 2 makes executeBindings set the adapter again and move the selectionCount
            // observer to it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setViewModel(AlriroViewModel alriroViewModel) {
        this.viewModel = alriroViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops other bits but loses nothing, because every mask executeBindings
            // tests contains 8, so all three steps run.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the selectionCount observable registered in executeBindings, and field id 0
        // is a change of its whole value, so bit 1 makes the list scroll again.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the mask under the lock lets a change that arrives during
            // binding set bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        AlriroListAdapter alriroListAdapter = this.item;
        AlriroViewModel alriroViewModel = this.viewModel;
        // 0xb is bits 1, 2 and 8. For example a mask of 4, only a new view model, gives 0 here, so
        // the observer and scroll position are left as they are.
        long indexDirty = 0xbL & dirtyFlags;
        ObservableInt observableInt = null;
        if (indexDirty != 0L) {
            if (alriroListAdapter != null) {
                observableInt = alriroListAdapter.selectionCount;
            }
            // Moves slot 0 to the current adapter's observable so its later changes reach
            // onFieldChange; a null adapter leaves the slot unobserved.
            updateRegistration(0, observableInt);
        }
        long viewModelDirty = 0xcL & dirtyFlags;
        if ((dirtyFlags & 0xaL) != 0L) {
            this.listView.setAdapter(alriroListAdapter);
        }
        // A new AlriroScrollListener is created on every view model change and on every full
        // invalidation.
        if (viewModelDirty != 0L) {
            RecyclerView recyclerView = this.listView;
            Intrinsics.checkNotNullParameter(recyclerView, "view");
            Intrinsics.checkNotNullParameter(alriroViewModel, "viewModel");
            if (this.mScrollListener != null) {
                recyclerView.removeOnScrollListener(this.mScrollListener);
            }
            this.mScrollListener = new AlriroScrollListener(alriroViewModel, recyclerView);
            recyclerView.addOnScrollListener(this.mScrollListener);
        }
        if (indexDirty != 0L) {
            RecyclerView recyclerView2 = this.listView;
            Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
            // Whenever bits 1, 2 or 8 are set this requires an adapter with a non-null
            // selectionCount, since the check throws on null.
            Intrinsics.checkNotNullParameter(observableInt, "index");
            recyclerView2.scrollToPosition(observableInt.get());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5 and 98 match the ids the setters announce; any other id returns false.
        if (variableId == 5) {
            setItem((AlriroListAdapter) variable);
        }
        else if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
