/*
 * Keeps the bookmark screen's empty-state text and selected tab in step with an
 * AlriroBookmarkViewModel. setViewModel stores the model and requests a rebind. executeBindings
 * re-registers the model's isEmpty StateFlow, so each new value from that flow reaches
 * onFieldChange, which sets bit 1 and triggers another pass. Each pass shows or hides the empty
 * text from the flow's value and, when the view model changed or on a full invalidation, selects
 * the tab at getSelectedBookNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the alriro bookmark screen. The dirty bits are 1 isEmpty flow, 2 view model and 4 full
 * invalidation.
 */
public final class AlriroBookmarkBindingImpl extends AlriroBookmarksBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps one view id to binding slot 3.
        sparseIntArray.put(2131363187, 3);
    }

    /**
     * Only property id 0 sets bit 1 and returns true to ask for a rebind; any other property id is
     * ignored.
     */
    private boolean onChangeViewModelIsEmpty(StateFlow<Boolean> stateFlow, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int selectedBookNumber;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlriroBookmarkViewModel alriroBookmarkViewModel = this.viewModel;
        boolean isEmpty = false;
        // Mask 7 covers all three bits, so the flow is registered again on any change, including a
        // new view model whose flow then replaces the old registration in slot 0.
        if ((dirtyFlags & 7) != 0) {
            // Example: with only bit 1 set, 1 & 6 is 0 and the book number stays 0, but the tab
            // block below is skipped for the same reason, so that 0 is never applied.
            if ((dirtyFlags & 6) == 0 || alriroBookmarkViewModel == null) {
                selectedBookNumber = 0;
            } else {
                selectedBookNumber = alriroBookmarkViewModel.getSelectedBookNumber();
            }
            StateFlow<Boolean> stateFlow = alriroBookmarkViewModel != null ? alriroBookmarkViewModel.isEmpty() : null;
            // Registers the flow under local field id 0, which is the id onFieldChange checks.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            // safeUnbox turns a null flow or a null value into false, so in that case the empty
            // text gets a false flag.
            isEmpty = ViewDataBinding.safeUnbox(stateFlow != null ? stateFlow.getValue() : null);
        } else {
            selectedBookNumber = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.emptyText, isEmpty);
        }
        if ((dirtyFlags & 6) != 0) {
            // getTabAt returns null for an index out of range, and then no tab is selected.
            TabLayout.Tab tab = this.tabs.getTabAt(selectedBookNumber);
            if (tab != null) {
                TabLayout parent = tab.parent;
                // A tab without a parent layout cannot be selected, so this case throws
                // IllegalArgumentException instead.
                if (parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                parent.selectTab(tab, true);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone; it matches both mask 7 and mask 6, so a full pass registers the
            // flow again and reselects the tab.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // Only slot 0, the isEmpty flow, is ever registered; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsEmpty((StateFlow) object, propertyId);
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel alriroBookmarkViewModel) {
        this.viewModel = alriroBookmarkViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    /**
     * Takes views that the caller has already resolved instead of mapping them itself.
     */
    public AlriroBookmarkBindingImpl(DataBindingComponent bindingComponent, View view, CustomTextView customTextView, TabLayout tabLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, customTextView, tabLayout, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 98 returns false.
        if (variableId == 98) {
            setViewModel((AlriroBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
