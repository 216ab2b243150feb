/*
 * Ties SurahAndParahViewModel to the surah and parah screen's header, background image, title
 * texts, tab strip and pager. Three view-model values are observed: the chapter list source and
 * the count as ObservableFields, and the loading flag as a StateFlow. Each is registered in its
 * own slot, so a change reaches onFieldChange and sets that value's dirty bit. setViewModel and
 * invalidateAll set further bits. executeBindings takes and clears all bits under the lock,
 * rereads only the values that depend on them, then pushes those values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.SurahPageChangeCallback;
import com.quatalin.common.SurahTabConfigurationStrategy;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import app.quran.adapter.SurahAndParahAdapter;
import kotlinx.coroutines.flow.StateFlow;

/**
* Binding implementation for the surah and parah screen.
*/
public final class SurahAndParahBinding2 extends app.databinding.SurahAndParahBinding {

    /**
     * Maps ten view ids to binding slots 6 through 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362034, 6);
        sViewsWithIds.put(2131362335, 7);
        sViewsWithIds.put(2131363500, 8);
        sViewsWithIds.put(2131363502, 9);
        sViewsWithIds.put(2131362696, 10);
        sViewsWithIds.put(2131363195, 11);
        sViewsWithIds.put(2131363196, 12);
        sViewsWithIds.put(2131363198, 13);
        sViewsWithIds.put(2131363154, 14);
        sViewsWithIds.put(2131363408, 15);
    }

    public SurahAndParahBinding2(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, ComposeView mboundView0, ImageView backgroundImage,
            LinearLayout contentLayout, ComposeView composeView, Toolbar toolbar, FrameLayout frameLayout,
            CustomTextView mboundView1, TabLayout tabLayout, Toolbar secondaryToolbar, FrameLayout tabContainer,
            CustomTextView subtitleText, ViewPager2 viewPager) {
        // Hands every view to the base binding; this subclass adds only the dirty-flag and update
        // logic.
        super(bindingComponent, root, appBar, collapsingToolbar, mboundView0, backgroundImage, contentLayout,
                composeView, toolbar, frameLayout, mboundView1, tabLayout, secondaryToolbar, tabContainer,
                subtitleText, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside every mask in executeBindings
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c), so one invalidation reruns every read and every
                // view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set by an observed field change, means the views lag
            // behind the model.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(@Nullable com.quatalin.quran.surahAndParah.SurahAndParahViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. Every per-value mask includes it, so all three observed
            // values are reread from the new instance and re-registered, and the pager is set up
            // again.
            mDirtyFlags |= 0x8L;
        }
        // 98 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots used in executeBindings: 0 for the
        // source, 1 for the count and 2 for the loading flag. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSource((androidx.databinding.ObservableField<com.quatalin.core.common.enums.QuranChapterListSource>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means all properties changed
    private boolean onChangeViewModelSource(androidx.databinding.ObservableField<com.quatalin.core.common.enums.QuranChapterListSource> ViewModelSource, int fieldId) {
        // Only a whole-object change sets bit 0x1; a specific property id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        com.quatalin.quran.surahAndParah.SurahAndParahViewModel viewModel = this.mViewModel;
        app.quran.adapter.SurahAndParahAdapter viewModelPagerAdapter = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<com.quatalin.core.common.enums.QuranChapterListSource> viewModelSource = null;
        int viewModelCountGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;

        // 0x1f is the union of all five bits, so when none is set no value needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The pager adapter is not observed, so it is read only for a new view model or a full
            // refresh (0x8 or 0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagerAdapter
                        viewModelPagerAdapter = viewModel.getPagerAdapter();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.chapterListSource;
                    }
                    // Moves slot 0's listener to the current source field and drops the one on the
                    // previous field; a null field only unregisters.
                    updateRegistration(0, viewModelSource);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    // Slot 1 is registered on the count field before it is read, so a later set()
                    // fires onChangeViewModelCount. safeUnbox then turns a null field or a null
                    // value into 0.
                    updateRegistration(1, viewModelCount);


                    // read viewModel.count.get()
                    viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loadingState;
                    }
                    // StateFlow is not an Observable, so the Kotlin helper registers it in slot 2
                    // in place of updateRegistration. A null flow or a null value unboxes to
                    // false.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when loading changes or on a new view model or full refresh, feeding the flag
            // to the header compose view's visibility adapter.
            BindingAdapters.setVisibilityFromFlag(this.headerComposeView, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // background image depends on the chapter list source
            View imageView = this.backgroundImage;
            QuranChapterListSource source = viewModelSource.get();
            int sourceIndex;
            // A null source gives index -1, which falls through to the default background.
            if (source == null) {
                sourceIndex = -1;
            } else {
                // Cases 1 to 4 are the four sources that show the collapsing header (QuranUiCallback), in its order.
                sourceIndex = java.util.Arrays.asList(QuranChapterListSource.DO_AND_DO_NOT, QuranChapterListSource.RECITATION, QuranChapterListSource._15_LINE_PDF_QURAN, QuranChapterListSource._16_LINE_PDF_QURAN).indexOf(source) + 1;
            }
            // indexOf returns -1 for a source not in the list, so adding 1 gives 0, which also
            // takes the default. For example, RECITATION sits at index 1, giving case 2.
            switch (sourceIndex) {
                case 1:
                    imageView.setBackgroundResource(2131231288);
                    break;
                case 2:
                    imageView.setBackgroundResource(2131232981);
                    break;
                case 3:
                    imageView.setBackgroundResource(2131232662);
                    break;
                case 4:
                    imageView.setBackgroundResource(2131231430);
                    break;
                default:
                    imageView.setBackgroundResource(2131232648);
                    break;
            }
        }
        // Title and subtitle get the same count value and are refreshed together whenever the
        // count, the view model or the full-refresh bit changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleText.setText(viewModelCountGetValue);
            this.subtitleText.setText(viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for a new view model or a full refresh. Besides setting the adapter, it
            // keeps three pages offscreen, links the tab strip to the pager through a
            // TabLayoutMediator, and registers a page-change callback built with the current view
            // model.
            this.viewPager.setAdapter(viewModelPagerAdapter);
            ViewPager2 viewPager = this.viewPager;
            TabLayout tabLayout = this.tabLayout;
            viewPager.setAdapter(viewModel.getPagerAdapter());
            viewPager.setOffscreenPageLimit(3);
            new TabLayoutMediator(tabLayout, viewPager, new SurahTabConfigurationStrategy(viewPager)).attach();
            viewPager.registerOnPageChangeCallback(new SurahPageChangeCallback(viewModel));
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.source
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 matches the id that setViewModel notifies; any other id is reported as not handled.
        if (variableId == 98) {
            setViewModel((com.quatalin.quran.surahAndParah.SurahAndParahViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
