/*
 * Binds the search screen's view model to a search switch and five language radio buttons in both
 * directions. The view model's searchType observable, languageFilter LiveData and
 * searchSwitchChecked LiveData are registered under local ids 0, 1 and 2, and onFieldChange marks
 * bits 1, 2 and 4 for them. Replacing the view model marks 8 and invalidateAll marks 16.
 * executeBindings turns those bits into the checked states and the language group's visibility,
 * which needs an alriro search type with the switch off. User input flows back through onClick,
 * which selects a language, and through onChecked and checkedListener for the switch.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.quran.search.QuranSearchViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class QuranSearchBinding2 extends QuranSearchBinding implements Callbacks.ClickHandler.ClickCallback, Callbacks.CompoundCheckedListener.CheckedChangeHandler {

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 16, which
     * lies in every input mask (0x1d, 0x1a, 0x1c) and in the listener mask.
     */
    public long mDirtyFlags = -1L;
    /**
     * Calls onChecked with source id 1 when the switch changes.
     */
    public final Callbacks.CompoundCheckedListener switchListener;
    /**
     * Each click handler carries the source id that onClick switches on: 2 English, 3 Arabic, 4
     * Urdu, 5 Hindi and 6 Roman.
     */
    public final Callbacks.ClickHandler romanListener;
    public final Callbacks.ClickHandler urduListener;
    public final Callbacks.ClickHandler englishListener;
    public final Callbacks.ClickHandler hindiListener;
    public final Callbacks.ClickHandler arabicListener;
    /**
     * Writes the switch's checked state back into searchSwitchChecked, and does nothing when there
     * is no view model or no LiveData.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = QuranSearchBinding2.this.switchSearch.isChecked();
            QuranSearchViewModel viewModel = QuranSearchBinding2.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData checkedData = viewModel.searchSwitchChecked;
                if (checkedData != null) {
                    checkedData.setValue(checked);
                }
            }
        }
    };
    public final SwitchCompat switchSearch;
    public final RadioButton englishRadio;
    public final RadioButton arabicRadio;
    public final RadioButton urduRadio;
    public final RadioButton hindiRadio;
    public final RadioButton romanRadio;
    public final LinearLayout radioGroup;


    @Override
    public final void setViewModel(QuranSearchViewModel viewModel) {
        // Bit 8 lies in all three input masks, so a new view model has all three sources re-read
        // and re-registered on the next pass.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }


    @Override
    public final void onClick(View view, int sourceId) {
        QuranSearchViewModel viewModel;

        // Ids outside 2 to 6 and a missing view model are ignored.
        switch (sourceId) {

            case 2:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectLanguage(Language.ENGLISH);
                }
                break;

            case 3:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectLanguage(Language.ARABIC);
                }
                break;

            case 4:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectLanguage(Language.URDU);
                }
                break;

            case 5:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectLanguage(Language.HINDI);
                }
                break;

            case 6:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectLanguage(Language.ROMAN);
                }
                break;
        }
    }


    @Override
    public final void onChecked(int sourceId, boolean checked) {
        QuranSearchViewModel quranSearchViewModel = mViewModel;
        if (quranSearchViewModel != null) {
            // Reached through switchListener, which CompoundButtonBindingAdapter.setListeners
            // wires to the switch together with checkedListener; with no view model neither call
            // is made.
            quranSearchViewModel.switchTouched.setValue(true);
            quranSearchViewModel.onSwitchChanged(checked);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuranSearchViewModel viewModel = mViewModel;
        Boolean switchCheckedValue = null;
        MutableLiveData<Boolean> switchCheckedData = null;
        SearchTypes searchType;
        boolean isAlriro;
        boolean isUrdu;
        boolean isArabic;
        boolean isHindi;
        boolean isRoman;
        boolean isEnglish;
        boolean switchChecked;

        // 0x1f is any input bit; with none of them set, nothing below changes a view.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1d covers search type, switch, view model and invalidation; the switch bit is
            // included because the language group's visibility, which depends on the search type,
            // also depends on the switch.
            long searchTypeFlags = dirtyFlags & 0x1dL;
            if (searchTypeFlags != 0L) {
                ObservableField searchTypeObservableField;
                if (viewModel != null) {
                    searchTypeObservableField = viewModel.searchType;
                } else {
                    searchTypeObservableField = null;
                }
                // Registering slot 0, even with null, attaches the listener to the current view
                // model's searchType so that its changes mark bit 1.
                updateRegistration(0, searchTypeObservableField);
                if (searchTypeObservableField != null) {
                    searchType = (SearchTypes) searchTypeObservableField.get();
                } else {
                    searchType = null;
                }
                // 0x40 records the ALRIRO branch and 0x20 the other branch; the next test reads
                // 0x20.
                isAlriro = searchType == SearchTypes.ALRIRO;
                if (searchTypeFlags != 0L) {
                    if (isAlriro) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                isAlriro = false;
                searchType = null;
            }
            // 0x1a covers language, view model and invalidation, and only the radio buttons depend
            // on it.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData languageData;
                if (viewModel != null) {
                    languageData = viewModel.languageFilter;
                } else {
                    languageData = null;
                }
                updateLiveDataRegistration(1, languageData);
                Language language;
                if (languageData != null) {
                    language = (Language) languageData.getValue();
                } else {
                    language = null;
                }
                // At most one of these is true, and a null language leaves every radio unchecked.
                isUrdu = language == Language.URDU;
                isArabic = language == Language.ARABIC;
                isHindi = language == Language.HINDI;
                isRoman = language == Language.ROMAN;
                isEnglish = language == Language.ENGLISH;
            } else {
                isUrdu = false;
                isArabic = false;
                isEnglish = false;
                isHindi = false;
                isRoman = false;
            }
            // 0x1c covers switch, view model and invalidation.
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    switchCheckedData = viewModel.searchSwitchChecked;
                } else {
                    switchCheckedData = null;
                }
                updateLiveDataRegistration(2, switchCheckedData);
                if (switchCheckedData != null) {
                    switchCheckedValue = switchCheckedData.getValue();
                }
                // A missing LiveData or a null value unboxes to false, leaving the switch off.
                switchChecked = ViewDataBinding.safeUnbox(switchCheckedValue);
            } else {
                switchCheckedValue = null;
                switchChecked = false;
            }
        } else {
            searchType = null;
            switchCheckedValue = null;
            isUrdu = false;
            isArabic = false;
            isEnglish = false;
            isAlriro = false;
            isHindi = false;
            isRoman = false;
            switchChecked = false;
        }

        // The next three blocks build one OR chain over search types, and each stage records its
        // result in a flag pair. Example: BY_ALRIRO_RAVI fails the ALRIRO, ALRIRO_ARABIC and
        // BY_ALRIRO_NUMBER tests, passes through bit 0x800 and ends with isAlriroSearch true.
        // Plain ALRIRO is true from the first stage.
        boolean isAlriroOrArabic;
        if ((dirtyFlags & 0x20L) != 0L && searchType == SearchTypes.ALRIRO_ARABIC) {
            isAlriroOrArabic = true;
        } else {
            isAlriroOrArabic = false;
        }
        long arabicFlags = dirtyFlags & 0x1dL;
        if (arabicFlags != 0L) {
            if (isAlriro) {
                isAlriroOrArabic = true;
            }
            if (arabicFlags != 0L) {
                if (isAlriroOrArabic) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isAlriroOrArabic = false;
        }

        boolean isAlriroOrNumber;
        // Bit 0x80 is set only when the first two tests failed, so BY_ALRIRO_NUMBER is compared
        // only then; 0x800 gates the BY_ALRIRO_RAVI test in the same way.
        if ((dirtyFlags & 0x80L) != 0L && searchType == SearchTypes.BY_ALRIRO_NUMBER) {
            isAlriroOrNumber = true;
        } else {
            isAlriroOrNumber = false;
        }
        long numberFlags = dirtyFlags & 0x1dL;
        if (numberFlags != 0L) {
            if (isAlriroOrArabic) {
                isAlriroOrNumber = true;
            }
            if (numberFlags != 0L) {
                if (isAlriroOrNumber) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            isAlriroOrNumber = false;
        }

        boolean isAlriroSearch = (dirtyFlags & 0x800L) != 0L && searchType == SearchTypes.BY_ALRIRO_RAVI;
        long raviFlags = dirtyFlags & 0x1dL;
        if (raviFlags != 0L) {
            if (isAlriroOrNumber) {
                isAlriroSearch = true;
            }
            if (raviFlags != 0L) {
                if (isAlriroSearch) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            isAlriroSearch = false;
        }

        // Languages are shown only for alriro searches while the switch is off.
        boolean showLanguages;
        // Bit 0x400 is set only when isAlriroSearch is true. The switch is then read again,
        // falling back to the value taken above when there is no view model.
        if ((dirtyFlags & 0x400L) != 0L) {
            MutableLiveData<Boolean> checkedData;
            if (viewModel != null) {
                checkedData = viewModel.searchSwitchChecked;
            } else {
                checkedData = switchCheckedData;
            }
            updateLiveDataRegistration(2, checkedData);
            switchChecked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : switchCheckedValue);
            showLanguages = !switchChecked;
        } else {
            showLanguages = false;
        }
        long visibilityFlags = dirtyFlags & 0x1dL;
        // The flag is also cleared when the search-type mask was not touched, since showLanguages
        // is applied only under that same mask.
        if (visibilityFlags == 0L || !isAlriroSearch) {
            showLanguages = false;
        }

        // CompoundButtonBindingAdapter.setChecked changes the switch only when its state differs,
        // so writing back a value just read from the switch does not fire its listeners again.
        if ((dirtyFlags & 0x1cL) != 0L)
            CompoundButtonBindingAdapter.setChecked(switchSearch, switchChecked);
        // Bit 16 comes only from invalidateAll, so the listeners are attached once per full
        // invalidation and not on every data change.
        if ((0x10L & dirtyFlags) != 0L)
        {
            CompoundButtonBindingAdapter.setListeners(switchSearch, switchListener, checkedListener);
            englishRadio.setOnClickListener(englishListener);
            arabicRadio.setOnClickListener(arabicListener);
            urduRadio.setOnClickListener(urduListener);
            hindiRadio.setOnClickListener(hindiListener);
            romanRadio.setOnClickListener(romanListener);
        }
        if (visibilityFlags != 0L)
            BindingAdapters.setVisibilityFromFlag(radioGroup, showLanguages);
        // When only the language changes, bit 2 alone is set: this block updates the radios while
        // the 0x1d blocks above are skipped and the group's visibility is left untouched.
        if ((dirtyFlags & 0x1aL) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(englishRadio, isEnglish);
            CompoundButtonBindingAdapter.setChecked(arabicRadio, isArabic);
            CompoundButtonBindingAdapter.setChecked(urduRadio, isUrdu);
            CompoundButtonBindingAdapter.setChecked(hindiRadio, isHindi);
            CompoundButtonBindingAdapter.setChecked(romanRadio, isRoman);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Each slot marks its bit only for its value field, id 0; anything else returns false and
        // requests no rebind.
        switch (localFieldId)
        {
        case 0: {
            ObservableField searchTypeField = (ObservableField) object;
            if (fieldId == 0)
                synchronized (this)
                {
                    mDirtyFlags |= 1L;
                    return true;
                }
            break;
        }
        case 1: {
            MutableLiveData languageData = (MutableLiveData) object;
            if (fieldId == 0)
                synchronized (this)
                {
                    mDirtyFlags |= 2L;
                    return true;
                }
            break;
        }
        case 2: {
            MutableLiveData checkedData = (MutableLiveData) object;
            if (fieldId == 0)
                synchronized (this)
                {
                    mDirtyFlags |= 4L;
                    return true;
                }
            break;
        }
        }

        return false;
    }

    public QuranSearchBinding2(DataBindingComponent bindingComponent, View view)
    {
        // Eight slots, 0 to 7, all from tagged views, with no extra id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private QuranSearchBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The three local fields match the registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, view, 3);
        ((LinearLayout)bindings[0]).setTag(null);
        switchSearch = (SwitchCompat)bindings[1];
        switchSearch.setTag(null);
        radioGroup = (LinearLayout)bindings[2];
        radioGroup.setTag(null);
        englishRadio = (RadioButton)bindings[3];
        englishRadio.setTag(null);
        arabicRadio = (RadioButton)bindings[4];
        arabicRadio.setTag(null);
        urduRadio = (RadioButton)bindings[5];
        urduRadio.setTag(null);
        hindiRadio = (RadioButton)bindings[6];
        hindiRadio.setTag(null);
        romanRadio = (RadioButton)bindings[7];
        romanRadio.setTag(null);
        setRootTag(view);
        // The handlers are built before invalidateAll, so the first pass, run with bit 16,
        // attaches non-null listeners.
        romanListener = new Callbacks.ClickHandler(this, 6);
        urduListener = new Callbacks.ClickHandler(this, 4);
        englishListener = new Callbacks.ClickHandler(this, 2);
        hindiListener = new Callbacks.ClickHandler(this, 5);
        arabicListener = new Callbacks.ClickHandler(this, 3);
        switchListener = new Callbacks.CompoundCheckedListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (variableId == 98) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
