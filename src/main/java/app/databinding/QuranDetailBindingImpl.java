/*
 * Binds the Quran detail screen. Four text views act as buttons, a tab container's visibility
 * follows a loading flag, and the player controls follow a translation-loading field. A ViewPager2
 * with tabs is set up from the view model's adapter and page index. The two observables are
 * registered during executeBindings under local ids 0 and 1, and their changes arrive through
 * onFieldChange as bits 0x1 and 0x2; a new view model sets 0x4 and a full invalidate 0x8. Each
 * text view's click has its own source id, and onClick turns it into a translation choice or a
 * more-options event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import app.data.DelegatingListener;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.R;
import com.quatalin.common.DetailPageChangeCallback;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranDetailViewModel;
import androidx.lifecycle.LiveData;

public final class QuranDetailBindingImpl extends QuranDetailBinding implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final CustomTextView romanUrduView;

    /**
     * Maps the id named tabsContainer to slot 8 of the nine-slot array; that slot goes to the base
     * as the TabLayout, while the LinearLayout kept here comes from slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabsContainer, 8);
    }
    // views
    public final FrameLayout rootLayout;
    public final LinearLayout tabsContainer;
    // listeners
    public final ClickHandler mCallbackPrev;
    public final ClickHandler mCallbackNext;
    public final ClickHandler mCallbackEnglish;
    public final ClickHandler mCallbackMoreOptions;
    // Dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public QuranDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slots 2, 5, 4 and 3 are the four text views, 6 the player controls, 1 the pager and 8 the
     * tabs; slot 0 is the root frame and slot 7 the container.
     */
    private QuranDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (PlayerControlView) bindings[6]
            , (ViewPager2) bindings[1]
            , (TabLayout) bindings[8]
            );
        // romanUrduView is the same object as descriptionView, so clearing its tag and attaching
        // its listener act on that base view.
        this.romanUrduView = this.descriptionView;
        this.headerView.setTag(null);
        this.nameView.setTag(null);
        this.romanUrduView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabsContainer = (LinearLayout) bindings[7];
        this.tabsContainer.setTag(null);
        this.playerControl.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPrev = new ClickHandler(this, 3);
        mCallbackNext = new ClickHandler(this, 4);
        mCallbackEnglish = new ClickHandler(this, 1);
        mCallbackMoreOptions = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so one pass attaches
                // listeners, sets both visibilities and builds the pager and tabs.
                mDirtyFlags = 0x8L;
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

    /**
     * Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new view model re-reads adapter and page index
     * and re-registers both observables; id 98 matches setVariable.
     */
    @Override
    public final void setViewModel(QuranDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Local id 0 is isLoading and 1 is isTranslationLoading, matching the updateRegistration calls
     * in executeBindings; other ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsTranslationLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change, sets bit 0x1; true tells the caller a rebind is
     * needed.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the translation-loading field, which sets bit 0x2.
     */
    private boolean onChangeViewModelIsTranslationLoading(ObservableField<Boolean> ViewModelIsTranslationLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so observable changes during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.quatalin.quran.QuranDetailViewModel viewModel = this.viewModel;
        int pageIndex = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTranslationLoading = null;
        app.quran.ui.QuranDetailAdapter viewModelTranslationAdapter = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.Boolean viewModelIsTranslationLoadingGet = null;

        // 0xf covers every bit this binding uses, so this block runs on any pending change; the
        // inner masks narrow what is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // Page index and adapter depend only on the view model, so a bare observable change
            // (0x1 or 0x2) skips this read and the pager setup below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageIndex
                    pageIndex = viewModel.pageIndex;
                    // read viewModel.translationAdapter
                    viewModelTranslationAdapter = viewModel.translationAdapter;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registering on each pass moves the observation to the current view model's
                // field; with no view model the field passed is null.
                updateRegistration(0, viewModelIsLoading);
                // read viewModel.isLoading.get()
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTranslationLoading
                    viewModelIsTranslationLoading = viewModel.isTranslationLoading;
                }
                updateRegistration(1, viewModelIsTranslationLoading);
                // read viewModel.isTranslationLoading.get()
                if (viewModelIsTranslationLoading != null) {
                    viewModelIsTranslationLoadingGet = (java.lang.Boolean) viewModelIsTranslationLoading.get();
                }
            }
        }
        // The handlers never change, so they are attached only on full invalidate: headerView gets
        // source 1, nameView 4, romanUrduView 3 and subtitleView 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerView.setOnClickListener(mCallbackEnglish);
            this.nameView.setOnClickListener(mCallbackNext);
            this.romanUrduView.setOnClickListener(mCallbackPrev);
            this.subtitleView.setOnClickListener(mCallbackMoreOptions);
        }
        // With no view model or a false flag, setVisibilityFromFlag receives false.
        if ((dirtyFlags & 0xdL) != 0) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.tabsContainer, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The player controls receive the ObservableField itself rather than its unboxed
            // value.
            com.quatalin.common.TextViewBindings.setPlayerVisibility(this.playerControl, viewModelIsTranslationLoading);
        }
        // The adapter goes in first because TabLayoutMediator.attach requires the pager to have
        // one, and setCurrentItem needs its pages. Each pass under this mask builds a new mediator
        // and page callback from the current view model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.pager.setAdapter(viewModelTranslationAdapter);
            ViewPager2 viewPager = this.pager;
            TabLayout tabLayout = this.tabs;
            viewPager.setCurrentItem(pageIndex);
            new TabLayoutMediator(tabLayout, viewPager, new DelegatingListener(viewModel)).attach();
            viewPager.registerOnPageChangeCallback(new DetailPageChangeCallback(viewModel));
        }
    }

    /**
     * Every case reads the view model at click time and does nothing when it is null.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        switch(sourceId) {
            case 3: {
                // viewModel.selectTranslation(TranslationAndTafseer.ROMAN_URDU)
                com.quatalin.quran.QuranDetailViewModel viewModel = this.viewModel;
                com.quatalin.core.common.enums.TranslationAndTafseer translationAndTafseer = com.quatalin.core.common.enums.TranslationAndTafseer.ROMAN_URDU;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTranslation(translationAndTafseer);
                }
                break;
            }
            case 4: {
                // viewModel.eventsLiveData.setValue(new app.data.Event<>(QuranEvents.MORE_OPTIONS))
                com.quatalin.quran.QuranDetailViewModel viewModel = this.viewModel;
                com.quatalin.core.common.enums.QuranEvents quranEvents = com.quatalin.core.common.enums.QuranEvents.MORE_OPTIONS;
                // viewModel.eventsLiveData
                androidx.lifecycle.MutableLiveData viewModelEventsLiveData = null;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.eventsLiveData
                    viewModelEventsLiveData = viewModel.eventsLiveData;

                    // setValue delivers synchronously and, by LiveData's rule, must run on the
                    // main thread, where click callbacks are delivered.
                    viewModelEventsLiveData.setValue(new OneTimeValue<>(quranEvents));
                }
                break;
            }
            case 1: {
                // viewModel.selectTranslation(TranslationAndTafseer.ENGLISH)
                com.quatalin.quran.QuranDetailViewModel viewModel = this.viewModel;
                com.quatalin.core.common.enums.TranslationAndTafseer translationAndTafseer = com.quatalin.core.common.enums.TranslationAndTafseer.ENGLISH;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTranslation(translationAndTafseer);
                }
                break;
            }
            case 2: {
                // viewModel.selectTranslation(TranslationAndTafseer.URDU)
                com.quatalin.quran.QuranDetailViewModel viewModel = this.viewModel;
                com.quatalin.core.common.enums.TranslationAndTafseer translationAndTafseer = com.quatalin.core.common.enums.TranslationAndTafseer.URDU;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTranslation(translationAndTafseer);
                }
                break;
            }
        }
    }

    /**
     * Only id 98 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
