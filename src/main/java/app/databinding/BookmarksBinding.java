/*
 * Binds the bookmarks screen: it selects the TabLayout tab at the view model's page index and
 * shows or hides a count label from a Boolean held in the model's countFlow. Bits in mDirtyFlags
 * track what changed: 0x1 when the watched flow emits, 0x2 when setViewModel runs and 0x4 for a
 * full rebind. executeBindings snapshots and clears them under the lock, then updates only the
 * views those bits affect. The flow is registered as local field 0 on each pass, so its emissions
 * come back through onFieldChange and queue a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public final class BookmarksBinding extends app.databinding.BookmarksBindingBase {

    /**
     * Maps one view id to slot 3 of the bindings array, which the constructor casts to the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363187, 3);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public final CustomTextView tabCountText;

    public BookmarksBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slots 0 to 2 come from the layout's tagged views
        // and slot 3 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1],
            (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabCountText = (CustomTextView) bindings[2];
        this.tabCountText.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a full pass queued, so the tab and the label reflect the model as
        // soon as bindings run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setViewModel(QuranBookmarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 : {
                    return onChangeViewModelCountFlow((StateFlow<?>) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelCountFlow(StateFlow<?> object, int fieldId) {
        // Field id 0 is the only change handled here. It sets bit 0x1, so the next pass re-reads
        // the flow and the label visibility without touching the tab selection.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel.selectedTab
        int position = 0;
        // field viewModel
        QuranBookmarkViewModel viewModel = this.viewModel;
        // value of viewModel.countFlow
        Boolean viewModelCountFlowShowShow1 = null;
        // field viewModel.countFlow
        StateFlow<?> viewModelCountFlow = null;
        // unboxed value of viewModel.countFlow
        boolean viewModelCountFlowShowShowUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The tab position is recomputed only on a full rebind or a new view model; a flow
                // emission alone (0x1) leaves the selected tab as it is.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedTab
                            position = viewModel.getPageIndex();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.countFlow
                    viewModelCountFlow = viewModel.countFlow;
                }
                // This runs even when the flow is null, so a flow watched for an older view model
                // stops being observed at slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCountFlow);

                if (viewModelCountFlow != null) {
                    // The value is cast to Boolean, so a flow holding any other type fails here
                    // with a ClassCastException.
                    viewModelCountFlowShowShow1 = (Boolean) viewModelCountFlow.getValue();
                }
                // A null value (no view model or no flow) unboxes to false, and that false is what
                // setVisibilityFromFlag receives for the count label.
                viewModelCountFlowShowShowUnboxed = ViewDataBinding.safeUnbox(viewModelCountFlowShowShow1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.tabCountText, viewModelCountFlowShowShowUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getTabAt returns null for an index outside the tab range, such as index 3 with two
            // tabs, and then no tab is selected. With a null view model the position stays 0.
            TabLayout.Tab tab = this.tabLayout.getTabAt(position);
            if (tab != null) {
                TabLayout parent = tab.parent;
                if (parent == null) {
                    // A tab that exists at the index but has no parent TabLayout raises an error
                    // instead of being ignored.
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                parent.selectTab(tab, true);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
