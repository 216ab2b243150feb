/*
 * Keeps the hadith settings controls in two-way sync with a AlriroViewModel: two font-size seek
 * bars, two show switches, a language row and a reset card. Values flow down in executeBindings
 * from four observables registered in slots 0 to 3, and each observable's change comes back
 * through onFieldChange as its own dirty bit. User input flows up by three routes. The switches'
 * InverseBindingListeners set the observables, seek bar moves call onIndexChanged, and taps call
 * onClick, each routed by the source id given to its callback. All listeners are attached on full
 * invalidation and look up mViewModel when they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.AlriroViewModel;

/**
 * Binds the hadith settings screen to a AlriroViewModel. Dirty bits: 0x1 Arabic font size, 0x2
 * showArabic, 0x4 showTranslation, 0x8 translation font size, 0x10 the view model itself, 0x20
 * full invalidation. Each setter block in executeBindings tests a mask made of its own bit plus
 * 0x30.
 */
public final class HadithSettingsBinding extends AlriroItemBaseBinding implements Callbacks.ClickHandler.ClickCallback, Callbacks.IndexChangeListener.IndexChangeHandler {
    /**
     * Maps each key view id to a slot in the bindings array, so mapBindings also fills slots 12 to
     * 26; the constructor uses only slot 15 of those.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the switch state back into the view model's showArabic flag
    public final InverseBindingListener arabicSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            HadithSettingsBinding binding = HadithSettingsBinding.this;
            boolean checked = binding.arabicSwitch.isChecked();
            AlriroViewModel model = binding.mViewModel;
            if (model != null) {
                // A null view model or observable drops the change. Otherwise set() fires slot 1
                // and bit 0x2, and that pass calls setChecked with the same value, which the
                // adapter skips because the switch already holds it.
                ObservableBoolean showArabic = model.getShowArabic();
                if (showArabic != null) {
                    showArabic.set(checked);
                }
            }
        }
    };

    // Writes the switch state back into the view model's showTranslation flag
    public final InverseBindingListener translationSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            HadithSettingsBinding binding = HadithSettingsBinding.this;
            boolean checked = binding.translationSwitch.isChecked();
            AlriroViewModel model = binding.mViewModel;
            if (model != null) {
                ObservableBoolean showTranslation = model.getShowTranslation();
                // Same round trip as the Arabic switch, but through slot 2 and bit 0x4.
                if (showTranslation != null) {
                    showTranslation.set(checked);
                }
            }
        }
    };

    /**
     * Overwritten with 0x20 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // This binding's names for the views AlriroItemBaseBinding holds (same slots, same objects).
    public final AppCompatTextView translationLabel;
    public final AppCompatTextView arabicLabel;
    public final CardView resetDefaultsCard;
    public final View languageDivider;
    public final LinearLayout chooseLanguageLayout;
    public final CustomTextView languageText;
    public final AppCompatSeekBar translationFontSeekBar;
    public final SwitchCompat arabicSwitch;
    public final SwitchCompat translationSwitch;
    public final AppCompatTextView translationText;
    public final AppCompatSeekBar arabicFontSeekBar;
    public final Callbacks.ClickHandler chooseLanguageClick;
    public final Callbacks.IndexChangeListener translationFontChange;
    public final Callbacks.ClickHandler resetDefaultsClick;
    public final Callbacks.IndexChangeListener arabicFontChange;

    static {
        sViewsWithIds.put(2131362194, 12);
        sViewsWithIds.put(2131363309, 13);
        sViewsWithIds.put(2131362842, 14);
        sViewsWithIds.put(2131363638, 15);
        sViewsWithIds.put(2131362196, 16);
        sViewsWithIds.put(2131362397, 17);
        sViewsWithIds.put(2131362195, 18);
        sViewsWithIds.put(2131363457, 19);
        sViewsWithIds.put(2131362843, 20);
        sViewsWithIds.put(2131363461, 21);
        sViewsWithIds.put(2131363459, 22);
        sViewsWithIds.put(2131363462, 23);
        sViewsWithIds.put(2131363452, 24);
        sViewsWithIds.put(2131363454, 25);
        sViewsWithIds.put(2131363654, 26);
    }

    public HadithSettingsBinding(DataBindingComponent component, View view) {
        // 27 slots: slots 0 to 11 are the views the constructor reads directly, and slots 12 to 26
        // come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, sViewsWithIds));
    }

    private HadithSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base class receives seven views, including slot 15 from the id table, and exposes
        // six of them as titleText, subtitleText, cardView, dividerView, contentLayout and
        // descriptionText, which the next lines alias.
        super(component, view, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (CardView) bindings[11],
                (View) bindings[3], (LinearLayout) bindings[2], (CustomTextView) bindings[1], (View) bindings[15]);
        translationLabel = titleText;
        arabicLabel = subtitleText;
        resetDefaultsCard = cardView;
        languageDivider = dividerView;
        chooseLanguageLayout = contentLayout;
        languageText = descriptionText;
        translationLabel.setTag(null);
        arabicLabel.setTag(null);
        resetDefaultsCard.setTag(null);
        languageDivider.setTag(null);
        chooseLanguageLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        translationFontSeekBar = (AppCompatSeekBar) bindings[10];
        translationFontSeekBar.setTag(null);
        arabicSwitch = (SwitchCompat) bindings[4];
        arabicSwitch.setTag(null);
        translationSwitch = (SwitchCompat) bindings[5];
        translationSwitch.setTag(null);
        translationText = (AppCompatTextView) bindings[8];
        translationText.setTag(null);
        arabicFontSeekBar = (AppCompatSeekBar) bindings[9];
        arabicFontSeekBar.setTag(null);
        languageText.setTag(null);
        setRootTag(view);
        // Source ids tie each callback to a branch: 1 and 4 go to onClick, 2 and 3 go to
        // onIndexChanged.
        chooseLanguageClick = new Callbacks.ClickHandler(this, 1);
        translationFontChange = new Callbacks.IndexChangeListener(this, 3);
        resetDefaultsClick = new Callbacks.ClickHandler(this, 4);
        arabicFontChange = new Callbacks.IndexChangeListener(this, 2);
        invalidateAll();
    }

    /**
     * Each of the four handlers below marks only its own bit, only for field id 0, and returns
     * whether it did.
     */
    private boolean onChangeViewModelArabicFontSize(ObservableInt arabicFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowArabic(ObservableBoolean showArabic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTranslation(ObservableBoolean showTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTranslationFontSize(ObservableInt translationFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AlriroViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every read mask, so a new view model re-reads and re-registers all
            // four observables and recomputes the language row's visibility. The listeners need
            // 0x20 and are left as they are.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are Arabic size, showArabic, showTranslation and translation size, in the
        // order executeBindings registers them; an unknown slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        return onChangeViewModelTranslationFontSize((ObservableInt) object, fieldId);
                    }
                } else {
                    return onChangeViewModelShowTranslation((ObservableBoolean) object, fieldId);
                }
            } else {
                return onChangeViewModelShowArabic((ObservableBoolean) object, fieldId);
            }
        } else {
            return onChangeViewModelArabicFontSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onIndexChanged(int sourceId, int value) {
        // Source 2 is the Arabic seek bar and source 3 the translation one. The new value is
        // handed to the view model along with the observable it belongs to; without a view model
        // nothing happens.
        if (sourceId != 2) {
            if (sourceId == 3) {
                AlriroViewModel alriroViewModel = this.mViewModel;
                if (alriroViewModel != null) {
                    alriroViewModel.onValueChange(value, alriroViewModel.getTranslationFontSize());
                    return;
                }
            }
        } else {
            AlriroViewModel alriroViewModel = this.mViewModel;
            if (alriroViewModel != null)
                alriroViewModel.onValueChange(value, alriroViewModel.getArabicFontSize());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits together lets changes made during this pass queue a new
            // one.
            this.mDirtyFlags = 0L;
        }
        AlriroViewModel model = mViewModel;
        int arabicSize;
        boolean arabicShown;
        boolean translationShown;
        boolean singleBookSelected;
        int translationSize;
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableInt arabicFontSize;
                if (model != null) {
                    arabicFontSize = model.getArabicFontSize();
                } else {
                    arabicFontSize = null;
                }
                // Registering each observable in a fixed slot is what lets onFieldChange map that
                // slot to its bit; a null observable clears the slot.
                updateRegistration(0, arabicFontSize);
                if (arabicFontSize != null) {
                    arabicSize = arabicFontSize.get();
                } else {
                    arabicSize = 0;
                }
            } else {
                arabicSize = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean showArabic;
                if (model != null) {
                    showArabic = model.getShowArabic();
                } else {
                    showArabic = null;
                }
                updateRegistration(1, showArabic);
                if (showArabic != null) {
                    arabicShown = showArabic.get();
                } else {
                    arabicShown = false;
                }
            } else {
                arabicShown = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean showTranslation;
                if (model != null) {
                    showTranslation = model.getShowTranslation();
                } else {
                    showTranslation = null;
                }
                updateRegistration(2, showTranslation);
                if (showTranslation != null) {
                    translationShown = showTranslation.get();
                } else {
                    translationShown = false;
                }
            } else {
                translationShown = false;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                // isMultipleBooksSelected is a plain call, not an observable, so this refreshes
                // only on 0x10 or 0x20. A null model gives !false, which is true, so the language
                // row shows.
                singleBookSelected = !(model != null ? model.isMultipleBooksSelected() : false);
            } else {
                singleBookSelected = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableInt translationFontSize;
                if (model != null) {
                    translationFontSize = model.getTranslationFontSize();
                } else {
                    translationFontSize = null;
                }
                updateRegistration(3, translationFontSize);
                if (translationFontSize != null) {
                    translationSize = translationFontSize.get();
                } else {
                    translationSize = 0;
                }
            } else {
                translationSize = 0;
            }
        } else {
            translationSize = 0;
            arabicSize = 0;
            translationShown = false;
            arabicShown = false;
            singleBookSelected = false;
        }
        // Pixel sizes: the translation label, the translation text and the translation seek bar
        // all follow translationFontSize.
        if ((dirtyFlags & 0x38L) != 0L) {
            float size = translationSize;
            translationLabel.setTextSize(0, size);
            ProgressBar translationBar = translationFontSeekBar;
            // setProgress is skipped when the bar already shows the value, as can happen right
            // after the user drags it.
            if (translationSize != translationBar.getProgress()) {
                translationBar.setProgress(translationSize);
            }
            translationText.setTextSize(0, size);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The Arabic label and bar follow arabicFontSize; unlike the translation block, no
            // second text view is sized.
            arabicLabel.setTextSize(0, arabicSize);
            ProgressBar arabicBar = this.arabicFontSeekBar;
            if (arabicSize != arabicBar.getProgress()) {
                arabicBar.setProgress(arabicSize);
            }
        }
        // Listeners are attached only on full invalidation; because each reads mViewModel when it
        // fires, a later setViewModel needs no re-attach.
        if ((0x20L & dirtyFlags) != 0L) {
            resetDefaultsCard.setOnClickListener(resetDefaultsClick);
            chooseLanguageLayout.setOnClickListener(chooseLanguageClick);
            // translationFontChange is passed as the progress-changed callback; the
            // start-tracking, stop-tracking and inverse-binding slots are left null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(translationFontSeekBar, null, null, translationFontChange, null);
            // The inverse listeners fire on each check change and push the new state into the view
            // model.
            CompoundButtonBindingAdapter.setListeners(arabicSwitch, null, arabicSwitchAttrChanged);
            CompoundButtonBindingAdapter.setListeners(translationSwitch, null, translationSwitchAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.arabicFontSeekBar, null, null, arabicFontChange, null);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The divider, the language row and its text share one visibility, shown only while
            // isMultipleBooksSelected is false or there is no view model.
            BindingAdapters.setVisible(languageDivider, singleBookSelected);
            BindingAdapters.setVisible(chooseLanguageLayout, singleBookSelected);
            BindingAdapters.setVisible(languageText, singleBookSelected);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The adapter calls setChecked only when the state differs, so a value that came from
            // the switch does not re-trigger arabicSwitchAttrChanged.
            CompoundButtonBindingAdapter.setChecked(arabicSwitch, arabicShown);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(translationSwitch, translationShown);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source 1 opens the language choice and source 4 resets to defaults; without a view model
        // a tap does nothing.
        if (sourceId != 1) {
            if (sourceId == 4) {
                AlriroViewModel alriroViewModel = this.mViewModel;
                if (alriroViewModel != null) {
                    alriroViewModel.setDefaultSettings();
                    return;
                }
            }
        } else {
            AlriroViewModel alriroViewModel = this.mViewModel;
            if (alriroViewModel != null)
                alriroViewModel.choseLanguage();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask in executeBindings, since each mask includes 0x20
            // either directly or through 0x30.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the id that setViewModel reports with notifyPropertyChanged.
        if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
