/*
 * Binds the word-by-word settings layout to a WordByWordViewModel. Three radio buttons pick a
 * translation language and are styled from the view model's selectedWordByWord. The content
 * layout's visibility follows dataLoaded, and the pager gets the view model's adapter linked to
 * the tabs. Four dirty bits drive executeBindings: 0x1 when selectedWordByWord changes, 0x2 when
 * dataLoaded changes, 0x4 when a view model is set and 0x8 on full invalidation. The two
 * observables are registered during executeBindings as local fields 0 and 1, and their changes
 * return through onFieldChange to set bits 0x1 and 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.Callbacks.ClickHandler;
import settings.WordByWordTabConfigurator;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

public final class WordByWordSettingsBinding extends WordByWordBinding
        implements ClickHandler.ClickCallback {

    /**
     * Slots 6 and 7 of the eight-slot binding array are found by id: the tab layout and the player
     * control view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabsLayout, 6);
        VIEWS_WITH_IDS.put(R.id.wordByWordSettings, 7);
    }

    public final FrameLayout rootLayout;
    public final LinearLayout contentLayout;

    public final ClickHandler englishCallback;
    public final ClickHandler urduCallback;
    public final ClickHandler hindiCallback;
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Null until the first pass that sees bit 0x4 or 0x8.
     */
    private TabLayoutMediator tabLayoutMediator;

    public WordByWordSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private WordByWordSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are the three radio buttons, 5 the pager, 6 the tabs and 7 the player
        // control view, all handed to the superclass that owns those fields.
        super(bindingComponent, root
                , (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[2]
                , (PlayerControlView) bindings[7], (TabLayout) bindings[6], (ViewPager2) bindings[5]);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.englishCallback = new ClickHandler(this, 2);
        this.hindiCallback = new ClickHandler(this, 3);
        this.urduCallback = new ClickHandler(this, 1);
        // Sets bit 0x8 so the first pass wires the clicks and reads every value.
        invalidateAll();
    }

    @Override
    public void setViewModel(WordByWordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Each source id maps to one language filter on the view model. A click before any view model
     * is set does nothing.
     */
    @Override
    public final void onClick(View callbackArg, int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.quatalin.quran.wordbyword.WordByWordViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.filterTranslationsByLanguage(Language.URDU);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.quatalin.quran.wordbyword.WordByWordViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.filterTranslationsByLanguage(Language.ENGLISH);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.quatalin.quran.wordbyword.WordByWordViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.filterTranslationsByLanguage(Language.HINDI);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WordByWordViewModel viewModel = this.viewModel;
        boolean dataLoadedViewModelGetValue = false;
        ObservableBoolean viewModelDataLoaded = null;
        ObservableField<WordByWord> viewModelSelectedWordByWord = null;
        // 0xf is the union of every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8, meaning the selected value or the whole view model changed.
            // Registering local field 0 again makes it follow the observable that the current view
            // model holds.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedWordByWord = viewModel.selectedWordByWord;
                }
                updateRegistration(0, viewModelSelectedWordByWord);
                if (viewModelSelectedWordByWord != null) {
                    WordByWord selectedWordByWordViewModelGetValue = viewModelSelectedWordByWord.get();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8. Example: if only dataLoaded flips, flags are 0x2. This
            // branch then reads the new value and the visibility update below runs, while the
            // styling and pager branches are skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDataLoaded = viewModel.dataLoaded;
                }
                updateRegistration(1, viewModelDataLoaded);
                if (viewModelDataLoaded != null) {
                    dataLoadedViewModelGetValue = viewModelDataLoaded.get();
                }
            }
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.radioFirst.setOnClickListener(this.englishCallback);
            this.radioSecond.setOnClickListener(this.hindiCallback);
            this.radioThird.setOnClickListener(this.urduCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each button is styled against the observable and its own WordByWord value: the first
            // against SHANAZ, the second FARHAT_HINDI and the third FARHAT.
            BindingAdapters.styleWordByWordButton(this.radioFirst, viewModelSelectedWordByWord, WordByWord.SHANAZ);
            BindingAdapters.styleWordByWordButton(this.radioSecond, viewModelSelectedWordByWord, WordByWord.FARHAT_HINDI);
            BindingAdapters.styleWordByWordButton(this.radioThird, viewModelSelectedWordByWord, WordByWord.FARHAT);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Without a view model, the flag passed here stays false.
            BindingAdapters.setVisibilityFromFlag(this.contentLayout, dataLoadedViewModelGetValue);
        }
        // 0xc means a new view model or a full invalidation. A change to either observable alone
        // does not rebuild the pager and tabs.
        if ((dirtyFlags & 0xcL) != 0) {
            // attach the view model's adapter to the pager and link the pager to the tabs
            ViewPager2 pager = this.viewPager;
            TabLayout tabs = this.tabLayout;
            // The adapter is set before attach, because TabLayoutMediator requires the pager to
            // have one when attaching.
            pager.setAdapter(viewModel.getWordByWordAdapter());
            // The previous mediator is detached, so a repeated pass leaves one set of listeners.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            tabLayoutMediator = new TabLayoutMediator(tabs, pager, new WordByWordTabConfigurator(viewModel));
            tabLayoutMediator.attach();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 for selectedWordByWord and
        // 1 for dataLoaded. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedWordByWord((ObservableField<WordByWord>) object, fieldId);
            case 1:
                return onChangeDataLoaded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedWordByWord(ObservableField<WordByWord> viewModelSelectedWordByWord, int fieldId) {
        // Field id 0 stands for a change to the whole observable value. Only that case sets bit
        // 0x1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoaded(ObservableBoolean viewModelDataLoaded, int fieldId) {
        // The same rule applies to dataLoaded, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the view model's variable id and the only one accepted; setViewModel also notifies
        // it as the property id.
        if (variableId == 98) {
            setViewModel((WordByWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
