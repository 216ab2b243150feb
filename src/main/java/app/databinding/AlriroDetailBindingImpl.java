/*
 * Binds the alriro detail screen. The player view's visibility follows whether
 * viewModel.alriroList holds items. The pager receives the adapter, the view model's selected
 * index, a tab mediator and a page callback. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and redoes only
 * the parts they select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.alriro.AlriroDetailViewModel;

import app.alriro.callbacks.AlriroDetailAdapter;
import app.alriro.callbacks.AlriroDetailPageCallback;
import app.alriro.callbacks.AlriroTabConfigurator;

import java.util.List;
import androidx.lifecycle.LiveData;

public final class AlriroDetailBindingImpl extends AlriroDetailBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    /**
     * Bits: 0x1 alriroList changed, 0x2 viewModel set, 0x4 adapter set, 0x8 full rebind. Starts at
     * 0 and the constructor does not invalidate, so nothing binds until a setter or invalidateAll
     * runs.
     */
    public long mDirtyFlags;

    /**
     * Kept between passes so the next pager pass can detach it before it attaches a new one.
     */
    private TabLayoutMediator mTabMediator;
    /**
     * Unregistered before a new one is registered, so this binding never leaves more than one of
     * its callbacks on the pager.
     */
    private AlriroDetailPageCallback mPageCallback;

    @Override
    public final void setViewModel(AlriroDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setAdapter(AlriroDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is outside mask 0xb, so an adapter-only change skips the list read and the
            // player visibility and redoes just the pager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlriroDetailViewModel viewModel = mViewModel;
        AlriroDetailAdapter adapter = mAdapter;
        boolean viewModelAlriroListNotEmpty;

        // Passes when any of 0x1, 0x2 or 0x8 is set; only an adapter-only pass skips it.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0xbL) != 0) {
            List viewModelAlriroListGetValue = null;
            LiveData viewModelAlriroList;
            if (viewModel != null) {
                // read viewModel.alriroList
                viewModelAlriroList = viewModel.getAlriroList();
            } else {
                // Registering null below removes the observer from an earlier view model's list.
                viewModelAlriroList = null;
            }
            // Registered before the value is read, so later alriroList changes arrive as local
            // field 0 and set 0x1.
            updateLiveDataRegistration(0, viewModelAlriroList);
            if (viewModelAlriroList != null) {
                // read viewModel.alriroList's current value
                viewModelAlriroListGetValue = (List) viewModelAlriroList.getValue();
            }
            // Example: an empty list gives false and a two-item list gives true; a null LiveData
            // or a null value also gives true.
            viewModelAlriroListNotEmpty = !(viewModelAlriroListGetValue != null ? viewModelAlriroListGetValue.isEmpty() : false);
        } else {
            // Reached only when the 0xb block below is also skipped, so this value is never
            // applied.
            viewModelAlriroListNotEmpty = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setVisibilityFromFlag(this.playerView, viewModelAlriroListNotEmpty);
        }
        // Bit 0x1 is outside this mask, so a change to the list alone does not touch the pager.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewPager2 viewPager = this.pager;
            TabLayout tabs = this.tabLayout;
            // Without removing these first, each pass would add another tab mediator and another
            // page callback to the same views.
            if (mTabMediator != null) {
                mTabMediator.detach();
                mTabMediator = null;
            }
            if (mPageCallback != null) {
                viewPager.unregisterOnPageChangeCallback(mPageCallback);
                mPageCallback = null;
            }
            // Applied before the view-model check, so the pager gets the adapter even when there
            // is no view model to drive tabs.
            viewPager.setAdapter(adapter);
            if (viewModel != null) {
            // Read without a registration, so later changes to selectedIndex do not trigger a
            // rebind; a null value selects page 0.
            Integer viewModelSelectedIndexGetValue = (Integer) viewModel.getSelectedIndex().getValue();
            viewPager.setCurrentItem(viewModelSelectedIndexGetValue != null ? viewModelSelectedIndexGetValue.intValue() : 0);
            // Comes after setAdapter because attach builds the tabs from the pager's current
            // adapter.
            mTabMediator = new TabLayoutMediator(tabs, viewPager, new AlriroTabConfigurator(viewModel, viewPager));
            mTabMediator.attach();
            mPageCallback = new AlriroDetailPageCallback(viewModel);
            viewPager.registerOnPageChangeCallback(mPageCallback);
            }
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
            // Assigns rather than ORs; bit 0x8 on its own passes both the list test and the pager
            // test.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // local field 0 is viewModel.alriroList; field id 0 means every property changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            LiveData viewModelAlriroList = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    public AlriroDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            PlayerControlView playerView, TabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, root, playerView, tabLayout, pager);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; 36 and 99 match the ids that the two
        // setters notify.
        if (variableId == 36) {
            setViewModel((AlriroDetailViewModel) variable);
        }
        else if (variableId == 99) {
            setAdapter((AlriroDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
