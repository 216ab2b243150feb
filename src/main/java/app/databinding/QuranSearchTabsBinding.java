/*
 * Binds a search screen's ViewPager2 and TabLayout to a QuranSearchViewModel. setViewModel stores
 * the model in the base field, sets a bit and requests a rebind. executeBindings then installs the
 * model's pager adapter and links the tabs to the pager with a TabLayoutMediator. Both a model
 * change and a full invalidation run that setup.
 */
package app.databinding;

import com.quatalin.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.quatalin.common.DispatchingListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class QuranSearchTabsBinding extends SearchBindingBase {
    // The base holds these under other names; this binding keeps its own views, and the view model in the base's field.
    public final ViewPager2 mViewPager;
    public final TabLayout mTabLayout;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // The view pager is found by its id and put in slot 2.
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.viewPager, 2);
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final QuranSearchViewModel mViewModel = this.viewModel;
        // 0x1: view model changed, 0x2: full invalidation
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final ViewPager2 viewPager = this.mViewPager;
            final TabLayout tabLayout = this.mTabLayout;
            // These Kotlin checks throw if a view or the model is null. A view model must
            // therefore be set before any pass that sees bit 0x1 or 0x2, including the pass that
            // follows invalidateAll.
            Intrinsics.checkNotNullParameter(viewPager, "viewPager");
            Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
            Intrinsics.checkNotNullParameter(mViewModel, "viewModel");
            // The adapter comes from the model's pagerAdapter field.
            viewPager.setAdapter(mViewModel.pagerAdapter);
            // Each pass creates and attaches a new mediator, which keeps the tabs in step with the
            // pager's pages; the DispatchingListener is the mediator's per-tab setup.
            new TabLayoutMediator(tabLayout, viewPager, new DispatchingListener(viewPager)).attach();
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches the 0x3 mask, so the next pass rebuilds the adapter and the
            // mediator.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setViewModel(final QuranSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }
    
    /**
     * The views are passed to the base and also kept in this class's own fields, which
     * executeBindings reads.
     */
    public QuranSearchTabsBinding(final DataBindingComponent component, final View view, final ViewPager2 viewPager, final TabLayout tabLayout) {
        super(component, view, viewPager, tabLayout);
        this.mViewPager = viewPager;
        this.mTabLayout = tabLayout;
    }

    /**
     * Only id 98 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
