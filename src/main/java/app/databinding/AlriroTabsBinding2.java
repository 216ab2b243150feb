/*
 * Drives a ViewPager2 with a TabLayout, a progress bar and a content layout from an
 * AlriroViewModel. The view model's four observable fields are registered as local fields 0 to 3,
 * and onFieldChange turns each of their changes into one dirty bit. setViewModel adds bit 16 and
 * invalidateAll sets bit 32. executeBindings copies the bits and re-reads only the fields whose
 * masks match. It then syncs the page, sets the adapter, rebuilds the tab mediator and page-change
 * callback, and toggles loading visibility, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.common.BindingAdapters;
import com.quatalin.alriro.AlriroViewModel;

import java.util.HashMap;

import app.alriro.callbacks.AlriroPageChangeCallback;
import app.alriro.callbacks.AlriroPagerAdapter;
import app.alriro.callbacks.AlriroTabTitleConfigurator;

/**
 * Binds AlriroViewModel to the pager, the tab strip, and the progress/content pair. Local fields 0
 * to 3 are count, tabsVisibility, loadingViewVisibility and currentPage.
 */
public final class AlriroTabsBinding2 extends AlriroTabsBinding {
    @NonNull
    public final FrameLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 1 count, 2 tabsVisibility, 4 loadingViewVisibility, 8 currentPage, 16 view model
     * and 32 full pass. The starting -1 is replaced by 32 in the constructor.
     */
    public long dirtyFlags = -1;
    /**
     * Holds the mediator attached in the last pass, so the next pass can detach it before
     * attaching a new one.
     */
    private TabLayoutMediator tabMediator;
    /**
     * The callback registered last, kept so it can be unregistered before a replacement is
     * registered.
     */
    private AlriroPageChangeCallback pageChangeCallback;

    static {
        // These three ids fill slots 4, 5 and 6 of the bindings array: the TabLayout, the inner
        // LinearLayout and the PlayerControlView passed to the base class.
        sViewsWithIds.put(2131363408, 4);
        sViewsWithIds.put(2131363117, 5);
        sViewsWithIds.put(2131363119, 6);
    }

    public AlriroTabsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AlriroTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the pager, 0 the root frame, 1 the progress bar and 2 the content layout; all
        // four are found by layout tags.
        super(bindingComponent, root, (ViewPager2) bindings[3], (LinearLayout) bindings[5], (PlayerControlView) bindings[6], (TabLayout) bindings[4]);
        this.mPager.setTag(null);
        this.mainLayout = (FrameLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests, so this one value reruns every step.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(@Nullable AlriroViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is also in every mask, so a new view model reloads all four fields, the
            // adapter and the tab setup.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id decides which bit a change sets. Only field id 0, a whole-value
        // change, counts, and any id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTabsVisibility((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLoadingViewVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCurrentPage((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCount(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabsVisibility(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingViewVisibility(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPage(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy-and-clear under the lock, as in the setters; the work that follows runs outside
            // it.
            this.dirtyFlags = 0L;
        }
        AlriroViewModel viewModel = this.mViewModel;
        AlriroPagerAdapter pagerAdapter;
        ObservableBoolean tabsVisibility;
        ObservableInt currentPage;
        boolean loading;
        ObservableBoolean loadingViewVisibility;
        ObservableField count;
        // 0x3f covers every bit, so this block is skipped only when nothing is dirty, leaving all
        // locals null or false.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x33 is bits 1, 2, 16 and 32. count and tabsVisibility are fetched and re-registered
            // together because the tab mediator below needs both.
            if ((dirtyFlags & 0x33L) != 0L) {
                if (viewModel != null) {
                    count = viewModel.getCount();
                    tabsVisibility = viewModel.getTabsVisibility();
                } else {
                    tabsVisibility = null;
                    count = null;
                }
                // Registration ties each field to its local id so later changes arrive at
                // onFieldChange; a null argument removes the earlier registration.
                updateRegistration(0, count);
                updateRegistration(1, tabsVisibility);
                if ((dirtyFlags & 0x31L) != 0L && count != null) {
                    HashMap countValue = (HashMap) count.get();
                }
            } else {
                tabsVisibility = null;
                count = null;
            }
            // 0x30 is bits 16 and 32. The adapter has no observable of its own, so it is re-read
            // only for a new view model or a full pass.
            pagerAdapter = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.getAlriroPagerAdapter() : null;
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    loadingViewVisibility = viewModel.getLoadingViewVisibility();
                } else {
                    loadingViewVisibility = null;
                }
                updateRegistration(2, loadingViewVisibility);
                if (loadingViewVisibility != null) {
                    // With no view model or no field, loading defaults to false, so the progress
                    // bar is hidden and the content is shown.
                    loading = loadingViewVisibility.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
                loadingViewVisibility = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (viewModel != null) {
                    currentPage = viewModel.getCurrentPage();
                } else {
                    currentPage = null;
                }
                updateRegistration(3, currentPage);
            } else {
                currentPage = null;
            }
        } else {
            loading = false;
            currentPage = null;
            tabsVisibility = null;
            pagerAdapter = null;
            count = null;
            loadingViewVisibility = null;
        }
        // Example: if only currentPage changes, dirtyFlags is 8. 8 & 0x38 is nonzero, so this
        // block runs, while 8 & 0x33 is zero, so the tabs are not rebuilt. The comparison skips
        // setCurrentItem when the pager already shows that page.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewPager2 pager = this.mPager;
            int currentItem = pager.getCurrentItem();
            int page = currentPage.get();
            if (currentItem != page) {
                pager.setCurrentItem(page);
            }
        }
        // The adapter step runs before the mediator step because TabLayoutMediator.attach needs
        // the pager to have an adapter.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.mPager.setAdapter(pagerAdapter);
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            ViewPager2 pager = this.mPager;
            TabLayout tabLayout = this.mTabs;
            // Detaching first keeps no more than one mediator tied to the pager and tab strip at a
            // time.
            if (tabMediator != null) {
                tabMediator.detach();
                tabMediator = null;
            }
            if (tabsVisibility.get()) {
                // With tabs shown, one page on each side of the current one is kept laid out. The
                // configurator is given the pager, the count field and the tab strip.
                pager.setOffscreenPageLimit(1);
                tabLayout.setVisibility(View.VISIBLE);
                tabMediator = new TabLayoutMediator(tabLayout, pager, new AlriroTabTitleConfigurator(pager, count, tabLayout));
                tabMediator.attach();
            } else {
                tabLayout.setVisibility(View.GONE);
            }
            // Unregistering the old callback before registering a new one stops callbacks from
            // stacking up across passes.
            if (pageChangeCallback != null) {
                pager.unregisterOnPageChangeCallback(pageChangeCallback);
                pageChangeCallback = null;
            }
            pageChangeCallback = new AlriroPageChangeCallback(viewModel);
            pager.registerOnPageChangeCallback(pageChangeCallback);
            // After re-registering, the pager is moved to the view model's current page.
            pager.setCurrentItem(viewModel.getCurrentPage().get());
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // setVisible shows the progress bar while loading; the content layout below always
            // takes the opposite state.
            BindingAdapters.setVisible(this.progressBar, loading);
            View view = this.contentLayout;
            // The content is hidden while loading
            if (loadingViewVisibility != null && loadingViewVisibility.get()) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
