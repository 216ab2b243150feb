/*
 * Binds a filter panel of radio groups, cards and two number pickers to a PdfQuranViewModel. Each
 * observable the view model exposes is registered under a local slot 0–9, and a change to it sets
 * one bit in dirtyFlags; setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings
 * takes and clears the flags, then pushes only the dirty values into the views. User input flows
 * back the other way: three inverse listeners write the radio group checks into navType,
 * surahNavMode and paraNavMode, picker scrolls go through onValueSelected, and card taps go
 * through onClick. Moving the end picker also recomputes numberRange, which re-limits the start
 * picker on the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import app.repository.QuranReadingRepository;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.R;
import com.quatalin.quran.pdfquran.PdfQuranViewModel;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

/**
 * Implements both callback interfaces so that the click and value handlers built in the
 * constructor can route back into onClick and onValueSelected by source id.
 */
public
final class PdfQuranFilterBinding extends PdfQuranBinding2 implements Callbacks.ClickHandler.ClickCallback, Callbacks.ValueCallback.ValueChangeCallback {

    /**
     * Maps the mode radio button view ids to slots 13–21 of the 22-entry array that mapBindings
     * fills. The constructor reads those slots by index, so any change here must be mirrored
     * there.
     */
    public static final SparseIntArray INCLUDED_VIEWS = new SparseIntArray();

    static {
        INCLUDED_VIEWS.put(R.id.surah_selection_mode, 13);
        INCLUDED_VIEWS.put(R.id.para_selection_mode, 14);
        INCLUDED_VIEWS.put(R.id.page_selection_mode, 15);
        INCLUDED_VIEWS.put(R.id.verse_mode, 16);
        INCLUDED_VIEWS.put(R.id.surah_ruku_mode, 17);
        INCLUDED_VIEWS.put(R.id.ruku_mode, 18);
        INCLUDED_VIEWS.put(R.id.ruba_mode, 19);
        INCLUDED_VIEWS.put(R.id.nifs_mode, 20);
        INCLUDED_VIEWS.put(R.id.salasa_mode, 21);
    }
    /**
     * One inverse listener per radio group; executeBindings attaches them only in its 0x800 pass.
     */
    public final InverseBindingListener parahRadioListener;
    public final InverseBindingListener rangeRadioListener;
    public final InverseBindingListener surahRadioListener;
    public final CardView surahCard;
    public final CardView parahCard;
    public final CardView rangeCard;
    public final LinearLayout surahContainer;
    public final RadioGroup parahGroup;
    public final LinearLayout parahContainer;
    public final RadioGroup rangeGroup;
    public final LinearLayout rangeContainer;
    public final NumberPicker startPicker;
    public final LinearLayout endContainer;
    public final NumberPicker endPicker;
    /**
     * The card and picker listeners carry source ids 1–5, which select the case in onValueSelected
     * and onClick.
     */
    public final Callbacks.ClickHandler rangeCardListener;
    public final Callbacks.ValueCallback endPickerListener;
    public final Callbacks.ClickHandler surahCardListener;
    public final Callbacks.ClickHandler parahCardListener;
    public final Callbacks.ValueCallback startPickerListener;
    public final RadioGroup surahGroup;
    // view dirty flag
    public long dirtyFlags = -1L;

    /**
     * Binds the specified View to a ViewDataBinding.
     *
     * @param bindingComponent The binding component if using custom binding components.
     * @param view The View with which to bind.
     */
    public PdfQuranFilterBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills 22 slots: slots 0–12 for the views the
        // constructor keeps, and slots 13–21 for the INCLUDED_VIEWS ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, INCLUDED_VIEWS));
    }

    private PdfQuranFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 10 is the number of local observable slots, matching the updateRegistration ids 0–9
        // used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, view, 10);
        // Slots 13–21 hold the mode radio buttons; a view of another type at any of these slots
        // makes the cast throw during construction.
        RadioButton radioButton = (RadioButton) bindings[15];
        RadioButton radioButton1 = (RadioButton) bindings[14];
        RadioButton radioButton2 = (RadioButton) bindings[16];
        RadioButton radioButton3 = (RadioButton) bindings[20];
        RadioButton radioButton4 = (RadioButton) bindings[18];
        RadioButton radioButton5 = (RadioButton) bindings[19];
        RadioButton radioButton6 = (RadioButton) bindings[21];
        RadioButton radioButton7 = (RadioButton) bindings[17];
        RadioButton radioButton8 = (RadioButton) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        this.surahGroup = (RadioGroup) bindings[1];
        this.surahGroup.setTag(null);
        this.surahCard = (CardView) bindings[10];
        this.surahCard.setTag(null);
        this.parahCard = (CardView) bindings[11];
        this.parahCard.setTag(null);
        this.rangeCard = (CardView) bindings[12];
        this.rangeCard.setTag(null);
        this.surahContainer = (LinearLayout) bindings[2];
        this.surahContainer.setTag(null);
        this.parahGroup = (RadioGroup) bindings[3];
        this.parahGroup.setTag(null);
        this.parahContainer = (LinearLayout) bindings[4];
        this.parahContainer.setTag(null);
        this.rangeGroup = (RadioGroup) bindings[5];
        this.rangeGroup.setTag(null);
        this.rangeContainer = (LinearLayout) bindings[6];
        this.rangeContainer.setTag(null);
        this.startPicker = (NumberPicker) bindings[7];
        this.startPicker.setTag(null);
        this.endContainer = (LinearLayout) bindings[8];
        this.endContainer.setTag(null);
        this.endPicker = (NumberPicker) bindings[9];
        this.endPicker.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(view);
        // two-way binding listeners: write the checked radio button back to the view model
        this.surahRadioListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.navType.set(step)
                int step = PdfQuranFilterBinding.this.surahGroup.getCheckedRadioButtonId();
                ObservableInt viewModelNavTypeGet = null;
                PdfQuranViewModel viewModel = PdfQuranFilterBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // When the view model or its field is null, the user's selection is dropped rather
                // than stored.
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModelNavTypeGet = viewModel.getNavType();

                    viewModelJavaLangObjectNull = false;
                    if (viewModelNavTypeGet != null) {
                        viewModelJavaLangObjectNull = true;
                    }
                    if (viewModelJavaLangObjectNull) {
                        viewModelNavTypeGet.set(step);
                    }
                }
            }
        };
        this.parahRadioListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.surahNavMode.set(step)
                int step = PdfQuranFilterBinding.this.parahGroup.getCheckedRadioButtonId();
                PdfQuranViewModel viewModel = PdfQuranFilterBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                ObservableInt viewModelSurahNavModeGet = null;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModelSurahNavModeGet = viewModel.getSurahNavMode();

                    viewModelJavaLangObjectNull = false;
                    if (viewModelSurahNavModeGet != null) {
                        viewModelJavaLangObjectNull = true;
                    }
                    if (viewModelJavaLangObjectNull) {
                        viewModelSurahNavModeGet.set(step);
                    }
                }
            }
        };
        this.rangeRadioListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.paraNavMode.set(step)
                int step = PdfQuranFilterBinding.this.rangeGroup.getCheckedRadioButtonId();
                ObservableInt viewModelParaNavModeGet = null;
                PdfQuranViewModel viewModel = PdfQuranFilterBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModelParaNavModeGet = viewModel.getParaNavMode();

                    viewModelJavaLangObjectNull = false;
                    if (viewModelParaNavModeGet != null) {
                        viewModelJavaLangObjectNull = true;
                    }
                    if (viewModelJavaLangObjectNull) {
                        viewModelParaNavModeGet.set(step);
                    }
                }
            }
        };
        // listeners
        rangeCardListener = new Callbacks.ClickHandler(this, 4);
        endPickerListener = new Callbacks.ValueCallback(this, 2);
        parahCardListener = new Callbacks.ClickHandler(this, 5);
        surahCardListener = new Callbacks.ClickHandler(this, 3);
        startPickerListener = new Callbacks.ValueCallback(this, 1);
        // Sets only the 0x800 bit, which every block mask in executeBindings includes, so the
        // first pass reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PdfQuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onValueSelected(int sourceId, int newVal) {
        PdfQuranViewModel viewModel;

        switch (sourceId) {
            case 1: {
                // startPicker
                viewModel = PdfQuranFilterBinding.this.viewModel;
                if (viewModel != null) {
                    // The start picker's value goes straight to setPageOffset; the picker's
                    // allowed bounds come from numberRange, applied in executeBindings.
                    viewModel.setPageOffset(newVal);
                }
                break;
            }
            case 2: {
                // endPicker: select the item and update the start picker's range
                viewModel = PdfQuranFilterBinding.this.viewModel;
                if (viewModel != null) {
                    QuranReadingRepository viewModelQuranRepository;
                    ObservableField<IntRange> viewModelNumberRange;

                    viewModelQuranRepository = viewModel.quranRepository;
                    viewModelNumberRange = viewModel.getNumberRange();

                    // newVal is stored as the selected index and then used directly as a
                    // zero-based index into the repository lists, so a value at or past a list's
                    // size would make get throw.
                    viewModel.getSelectedSurahIndex().set(newVal);
                    int navType = viewModel.getNavType().get();
                    // The range is recomputed in only three mode pairs: surah selection with verse
                    // mode, surah selection with surah-ruku mode, and para selection with ruku
                    // mode. In any other mode numberRange keeps its old value. Example: in verse
                    // mode, a surah model whose getTotalVerse() is 7 sets the range to 1..7. That
                    // set raises bit 0x10, and the next pass gives the start picker min 1 and max
                    // 7.
                    if (navType == R.id.surah_selection_mode) {
                        int surahNavMode = viewModel.getSurahNavMode().get();
                        if (surahNavMode == R.id.verse_mode) {
                            List<SurahAndParahModel> viewModelQuranRepositorySurahs = viewModelQuranRepository.getSurahAndParahModels();
                            SurahAndParahModel viewModelQuranRepositorySurahsGetNewVal = viewModelQuranRepositorySurahs.get(newVal);
                            int totalVerse = viewModelQuranRepositorySurahsGetNewVal.getTotalVerse();
                            viewModelNumberRange.set(new IntRange(1, totalVerse));
                        } else if (surahNavMode == R.id.surah_ruku_mode) {
                            List<SurahAndParahModel> viewModelQuranRepositorySurahs = viewModelQuranRepository.getSurahAndParahModels();
                            SurahAndParahModel viewModelQuranRepositorySurahsGetNewVal = viewModelQuranRepositorySurahs.get(newVal);
                            int totalRuku = viewModelQuranRepositorySurahsGetNewVal.getTotalRuku();
                            viewModelNumberRange.set(new IntRange(1, totalRuku));
                        }
                    } else if (navType == R.id.para_selection_mode && viewModel.getParaNavMode().get() == R.id.ruku_mode) {
                        List<SurahAndParahModel> viewModelQuranRepositoryParahs = viewModelQuranRepository.getParahModels();
                        SurahAndParahModel viewModelQuranRepositoryParahsGetNewVal = viewModelQuranRepositoryParahs.get(newVal);
                        int totalRuku = viewModelQuranRepositoryParahsGetNewVal.getTotalRuku();
                        viewModelNumberRange.set(new IntRange(1, totalRuku));
                    }
                }
                break;
            }
        }
    }


    @Override
    public final void onClick(View view, int clickSourceInt) {
        PdfQuranViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull = false;

        switch (clickSourceInt) {
            case 3: {
                // surahCard
                viewModel = PdfQuranFilterBinding.this.viewModel;
                viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeNavOptions();
                }
                break;
            }
            case 4: {
                // parahCard
                viewModel = PdfQuranFilterBinding.this.viewModel;
                viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate();
                }
                break;
            }
            case 5: {
                // rangeCard
                viewModel = PdfQuranFilterBinding.this.viewModel;
                viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.proceedToPlay();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bit layout: 0x1 navType, 0x2 surahNavMode, 0x4 selectedSurahIndex, 0x8 surahModeActive,
        // 0x10 numberRange, 0x20 paraNavMode, 0x40 pickerEnabled, 0x80 rangePickerVisible, 0x100
        // paraModeActive, 0x200 pickerItems, 0x400 new view model, 0x800 full rebind.
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PdfQuranViewModel viewModel = this.viewModel;
        ObservableField viewModelPickerItems;
        boolean surahModeActive;
        ObservableField<IntRange> viewModelNumberRange;
        int paraNavMode;
        boolean pickerEnabled;
        boolean rangePickerVisible;
        boolean paraModeActive;
        int surahNavMode;
        int navType;
        ObservableInt viewModelSelectedSurahIndex;

        // Each block mask is its own bit plus 0xc00. For example, 0xc01 is navType's 0x1 plus
        // 0x400 and 0x800, so navType is re-read when it changes, when the view model is replaced,
        // or on a full rebind.
        if ((dirtyFlags & 0xfffL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableInt viewModelNavType;
                if (viewModel != null) {
                    viewModelNavType = viewModel.getNavType();
                } else {
                    viewModelNavType = null;
                }
                // updateRegistration is called even with null, so the slot stops observing an old
                // view model's field once that view model is replaced.
                updateRegistration(0, viewModelNavType);
                if (viewModelNavType != null) {
                    navType = viewModelNavType.get();
                } else {
                    // A missing view model or field yields 0 for the int fields and false for the
                    // boolean ones.
                    navType = 0;
                }
            } else {
                navType = 0;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableInt viewModelSurahNavMode;
                if (viewModel != null) {
                    viewModelSurahNavMode = viewModel.getSurahNavMode();
                } else {
                    viewModelSurahNavMode = null;
                }
                updateRegistration(1, viewModelSurahNavMode);
                if (viewModelSurahNavMode != null) {
                    surahNavMode = viewModelSurahNavMode.get();
                } else {
                    surahNavMode = 0;
                }
            } else {
                surahNavMode = 0;
            }
            // selectedSurahIndex and pickerItems share mask 0xe04 because setPickerValues at the
            // end needs both, so a change to either re-reads both.
            if ((dirtyFlags & 0xe04L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedSurahIndex = viewModel.getSelectedSurahIndex();
                    viewModelPickerItems = viewModel.getPickerItems();
                } else {
                    viewModelSelectedSurahIndex = null;
                    viewModelPickerItems = null;
                }
                updateRegistration(2, viewModelSelectedSurahIndex);
                updateRegistration(9, viewModelPickerItems);
                if ((dirtyFlags & 0xe00L) != 0L && viewModelPickerItems != null) {
                    List pickerItems = (List) viewModelPickerItems.get();
                }
            } else {
                viewModelSelectedSurahIndex = null;
                viewModelPickerItems = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableBoolean viewModelSurahModeActive;
                if (viewModel != null) {
                    viewModelSurahModeActive = viewModel.getSurahModeActive();
                } else {
                    viewModelSurahModeActive = null;
                }
                updateRegistration(3, viewModelSurahModeActive);
                if (viewModelSurahModeActive != null) {
                    surahModeActive = viewModelSurahModeActive.get();
                } else {
                    surahModeActive = false;
                }
            } else {
                surahModeActive = false;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                if (viewModel != null) {
                    viewModelNumberRange = viewModel.getNumberRange();
                } else {
                    viewModelNumberRange = null;
                }
                updateRegistration(4, viewModelNumberRange);
                if (viewModelNumberRange != null) {
                    IntRange numberRange = viewModelNumberRange.get();
                }
            } else {
                viewModelNumberRange = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableInt viewModelParaNavMode;
                if (viewModel != null) {
                    viewModelParaNavMode = viewModel.getParaNavMode();
                } else {
                    viewModelParaNavMode = null;
                }
                updateRegistration(5, viewModelParaNavMode);
                if (viewModelParaNavMode != null) {
                    paraNavMode = viewModelParaNavMode.get();
                } else {
                    paraNavMode = 0;
                }
            } else {
                paraNavMode = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableBoolean viewModelPickerEnabled;
                if (viewModel != null) {
                    viewModelPickerEnabled = viewModel.getPickerEnabled();
                } else {
                    viewModelPickerEnabled = null;
                }
                updateRegistration(6, viewModelPickerEnabled);
                if (viewModelPickerEnabled != null) {
                    pickerEnabled = viewModelPickerEnabled.get();
                } else {
                    pickerEnabled = false;
                }
            } else {
                pickerEnabled = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableBoolean viewModelRangePickerVisible;
                if (viewModel != null) {
                    viewModelRangePickerVisible = viewModel.getRangePickerVisible();
                } else {
                    viewModelRangePickerVisible = null;
                }
                updateRegistration(7, viewModelRangePickerVisible);
                if (viewModelRangePickerVisible != null) {
                    rangePickerVisible = viewModelRangePickerVisible.get();
                } else {
                    rangePickerVisible = false;
                }
            } else {
                rangePickerVisible = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableBoolean viewModelParaModeActive;
                if (viewModel != null) {
                    viewModelParaModeActive = viewModel.getParaModeActive();
                } else {
                    viewModelParaModeActive = null;
                }
                updateRegistration(8, viewModelParaModeActive);
                if (viewModelParaModeActive != null) {
                    paraModeActive = viewModelParaModeActive.get();
                } else {
                    paraModeActive = false;
                }
            } else {
                paraModeActive = false;
            }
        } else {
            surahNavMode = 0;
            navType = 0;
            paraModeActive = false;
            viewModelSelectedSurahIndex = null;
            viewModelPickerItems = null;
            surahModeActive = false;
            viewModelNumberRange = null;
            paraNavMode = 0;
            pickerEnabled = false;
            rangePickerVisible = false;
        }

        // Only the blocks whose bits are set push values into views.
        if ((dirtyFlags & 0xc01L) != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.surahGroup, navType);
        }
        // This block runs only on a full rebind (0x800), so the listeners are attached once rather
        // than on every field change.
        if ((dirtyFlags & 0x800L) != 0L) {
            RadioGroupBindingAdapter.setListeners(this.surahGroup, null, this.surahRadioListener);
            this.surahCard.setOnClickListener(this.surahCardListener);
            this.parahCard.setOnClickListener(this.rangeCardListener);
            this.rangeCard.setOnClickListener(this.parahCardListener);
            RadioGroupBindingAdapter.setListeners(this.parahGroup, null, this.parahRadioListener);
            RadioGroupBindingAdapter.setListeners(this.rangeGroup, null, this.rangeRadioListener);
            this.startPicker.setOnValueChangedListener(this.startPickerListener);
            this.endPicker.setOnValueChangedListener(this.endPickerListener);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // setVisibilityFromFlag ties each container to one boolean: surahContainer to
            // surahModeActive, parahContainer to paraModeActive, rangeContainer to
            // rangePickerVisible, and endContainer to pickerEnabled.
            BindingAdapters.setVisibilityFromFlag(this.surahContainer, surahModeActive);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.parahGroup, surahNavMode);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.parahContainer, paraModeActive);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.rangeGroup, paraNavMode);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.rangeContainer, rangePickerVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // limit the start picker to the current number range
            NumberPicker picker = this.startPicker;
            IntProgression range = viewModelNumberRange.get();
            // A null range value leaves the picker's previous bounds in place; otherwise the
            // range's first and last become the min and max.
            if (range != null) {
                picker.setMinValue(range.getFirst());
                picker.setMaxValue(range.getLast());
            }
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.endContainer, pickerEnabled);
        }
        if ((dirtyFlags & 0xe04L) != 0L) {
            // The end picker receives both the item list and the selected index; its later scrolls
            // come back through onValueSelected as source 2.
            BindingAdapters.setPickerValues(this.endPicker, viewModelPickerItems, viewModelSelectedSurahIndex);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSurahNavMode((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedSurahIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSurahModeActive((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNumberRange((ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeViewModelParaNavMode((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPickerEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRangePickerVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelParaModeActive((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPickerItems((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeViewModelNavType(ObservableInt ViewModelNavType, int fieldId) {
        // Only whole-value notifications set the bit; ObservableInt.set raises fieldId 0, so each
        // set on navType marks 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurahNavMode(ObservableInt ViewModelSurahNavMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSurahIndex(ObservableInt ViewModelSelectedSurahIndex, int fieldId) {
        // Bit 0x4 shares mask 0xe04 with pickerItems, so changing the selected index alone still
        // makes the end picker re-read its items.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurahModeActive(ObservableBoolean ViewModelSurahModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberRange(ObservableField<?> ViewModelNumberRange, int fieldId) {
        // Bit 0x10 carries the range recomputed in onValueSelected through to the start picker
        // bounds on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParaNavMode(ObservableInt ViewModelParaNavMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickerEnabled(ObservableBoolean ViewModelPickerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangePickerVisible(ObservableBoolean ViewModelRangePickerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParaModeActive(ObservableBoolean ViewModelParaModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickerItems(ObservableField<?> ViewModelPickerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((PdfQuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
