/*
 * Binds a settings panel's pickers, range bars, text fields, buttons and cards to a
 * PdfQuranViewModel through the androidx data binding runtime. Model-to-view updates run on the
 * dirtyFlags bit set. Each observable read in executeBindings is registered under an index n, and
 * onFieldChange sets bit 1<<n when it changes; bit 0x2000 marks a new view model and bit 0x4000 a
 * full invalidation. View-to-model updates flow back through onClick, onValueSelected and the two
 * InverseBindingListener fields, which write into the view model's observables. Setting flags and
 * calling requestRebind only schedules work; executeBindings later reads and clears the flags and
 * updates only the views whose mask intersects them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.databinding.Callbacks.ValueCallback;

import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.PdfEditorActionListener;
import com.quatalin.common.ImageButtonAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.pdfquran.PdfQuranViewModel;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

/**
 * Implements both callback interfaces so the ClickHandler and ValueCallback fields can route
 * events back here by their numeric id.
 */
public final class PdfQuranSettingsBinding extends PdfQuranBinding implements ClickHandler.ClickCallback, ValueCallback.ValueChangeCallback {
    /**
     * Passed to mapBindings: the view found for key 2131363150 fills slot 13 of the objects array,
     * which the constructor casts to the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final EditText endEdit;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback6;
    public final ValueCallback mCallback1;
    public final ValueCallback mCallback2;
    /**
     * Pushes endEdit's current text into the view model's toAyat field; it is installed as a text
     * watcher in executeBindings.
     */
    public final InverseBindingListener endEditandroidTextAttrChanged;
    /**
     * Pending-update bits, always read and written under synchronized(this): bits 0 to 12 are
     * observables by registration index, 0x2000 is the view model and 0x4000 is full invalidation.
     */
    public long dirtyFlags;
    public final NumberPicker pagePicker;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CustomTextView titleText;
    public final EditText startEdit;
    public final NumberPicker sizePicker;
    public final InverseBindingListener startEditandroidTextAttrChanged;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363150, 13);
    }

    public PdfQuranSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root and returns an array of 14 views; the private constructor casts
        // each slot to the type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PdfQuranSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Slots 7, 9, 13, 2, 5 and 8 go to the superclass, which provides previousButton,
        // nextButton, leftRangeBar, rightRangeBar and pageLabel used below.
        super(bindingComponent, root, (ImageButton) objects[7], (ImageButton) objects[9], (RecyclerView) objects[13], (RangeBar) objects[2], (RangeBar) objects[5], (CustomTextView) objects[8]);
        this.startEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the edited text into fromAyat; with no view model or a null field, the
                // text stays in the view but is not stored.
                String startEdittextString = TextViewBindingAdapter.getTextString(PdfQuranSettingsBinding.this.startEdit);
                PdfQuranViewModel viewModel = PdfQuranSettingsBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> fromAyat = viewModel.getFromAyat();
                    if (fromAyat != null) {
                        fromAyat.set(startEdittextString);
                    }
                }
            }
        };
        this.endEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String endEdittextString = TextViewBindingAdapter.getTextString(PdfQuranSettingsBinding.this.endEdit);
                PdfQuranViewModel viewModel = PdfQuranSettingsBinding.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> toAyat = viewModel.getToAyat();
                    if (toAyat != null) {
                        toAyat.set(endEdittextString);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this, leaving only the 0x4000
        // bit; every mask in executeBindings includes that bit, so the first pass binds
        // everything.
        this.dirtyFlags = -1L;
        this.previousButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        ((LinearLayout) objects[0]).setTag((Object) null);
        this.pagePicker = (NumberPicker) objects[1];
        this.pagePicker.setTag((Object) null);
        this.firstCard = (CardView) objects[10];
        this.firstCard.setTag((Object) null);
        this.secondCard = (CardView) objects[11];
        this.secondCard.setTag((Object) null);
        this.titleText = (CustomTextView) objects[12];
        this.titleText.setTag((Object) null);
        this.startEdit = (EditText) objects[3];
        this.startEdit.setTag((Object) null);
        this.sizePicker = (NumberPicker) objects[4];
        this.sizePicker.setTag((Object) null);
        this.endEdit = (EditText) objects[6];
        this.endEdit.setTag((Object) null);
        this.leftRangeBar.setTag((Object) null);
        this.rightRangeBar.setTag((Object) null);
        this.pageLabel.setTag((Object) null);
        // Attaches this binding to root so it can be found again from the view.
        this.setRootTag(root);
        // Each handler carries an id that selects a case in onClick (3 to 6) or in onValueSelected
        // (1 and 2); executeBindings decides which view gets which handler.
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback1 = new ValueCallback(this, 1);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback2 = new ValueCallback(this, 2);
        // Schedules the first full binding pass instead of running it immediately.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final PdfQuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void onValueSelected(final int sourceId, final int newValue) {
        switch (sourceId) {
            case 1: {
                final PdfQuranViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getSelectedSurahNumber().set(newValue);
                    break;
                }
                break;
            }
            case 2: {
                final PdfQuranViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getSelectedAyatIndex().set(newValue);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(final View view, final int n) {
        switch (n) {
            case 3: {
                final PdfQuranViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Toggles between 0 and 2: 0 becomes 2, and any other value, such as 2 or 1,
                    // becomes 0. The new value reaches previousButton through registration 10 and
                    // bindLessonFrom.
                    final ObservableInt lessonFrom = viewModel.getLessonFrom();
                    if (lessonFrom.get() == 0) {
                        lessonFrom.set(2);
                    } else {
                        lessonFrom.set(0);
                    }
                    break;
                }
                break;
            }
            case 4: {
                final PdfQuranViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final ObservableInt repeatCount = viewModel.getRepeatCount();
                    // Traced: 3 becomes 4 and 6 becomes 1. pageLabel shows repeatCountText, a
                    // separate observable, not this count.
                    final int currentCount = repeatCount.get();
                    // Cycles the repeat count from 1 to 6
                    if (currentCount == 6) {
                        repeatCount.set(1);
                        break;
                    }
                    repeatCount.set(currentCount + 1);
                    break;
                }
                break;
            }
            case 5: {
                final PdfQuranViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeNavOptions();
                    break;
                }
                break;
            }
            case 6: {
                final PdfQuranViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playLesson();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes that arrive while views are
        // updated set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every branch below works on the same instance even if setViewModel runs
        // meanwhile.
        final PdfQuranViewModel viewModel = this.viewModel;
        boolean lessonFinished;
        String fromAyatString;
        String repeatCountString;
        int lessonFrom;
        ObservableInt selectedAyatIndex;
        String fromLabel;
        ObservableFloat fromAyatPercent;
        ObservableInt nextSurahVerseCount;
        String toAyatString;
        ObservableInt selectedSurahNumber;
        ObservableField surahNames;
        ObservableField ayatItems;
        String toLabel;
        ObservableInt selectedVerseCount;
        ObservableFloat toAyatPercent;
        // Each mask covers the observables that feed one group of views
        if ((dirtyFlags & 0x7FFFL) != 0x0L) {
            // 0x6041 is 0x4000 | 0x2000 | 0x40 | 0x1: full invalidation, a new view model,
            // ayatItems (index 6) or selectedAyatIndex (index 0). For example, if only
            // selectedAyatIndex changed, dirtyFlags is 0x1, so this block and the sizePicker
            // update run while the other groups skip.
            if ((dirtyFlags & 0x6041L) != 0x0L) {
                if (viewModel != null) {
                    selectedAyatIndex = viewModel.getSelectedAyatIndex();
                    ayatItems = viewModel.getAyatItems();
                } else {
                    selectedAyatIndex = null;
                    ayatItems = null;
                }
                // updateRegistration subscribes to the observable under index n, so its changes
                // arrive in onFieldChange as case n; passing null drops the earlier subscription
                // for that index.
                this.updateRegistration(0, selectedAyatIndex);
                this.updateRegistration(6, ayatItems);
                if ((dirtyFlags & 0x6040L) != 0x0L && ayatItems != null) {
                    List ayatList = (List) ayatItems.get();
                }
            } else {
                selectedAyatIndex = null;
                ayatItems = null;
            }
            // 0x6002 adds index 1, repeatCountText, which is shown in pageLabel.
            if ((dirtyFlags & 0x6002L) != 0x0L) {
                ObservableField repeatCountText;
                if (viewModel != null) {
                    repeatCountText = viewModel.getRepeatCountText();
                } else {
                    repeatCountText = null;
                }
                this.updateRegistration(1, repeatCountText);
                if (repeatCountText != null) {
                    repeatCountString = (String) repeatCountText.get();
                } else {
                    repeatCountString = null;
                }
            } else {
                repeatCountString = null;
            }
            // 0x6014 adds surahNames (index 2) and selectedSurahNumber (index 4), both passed to
            // bindPicker for pagePicker.
            if ((dirtyFlags & 0x6014L) != 0x0L) {
                if (viewModel != null) {
                    surahNames = viewModel.getSurahNames();
                    selectedSurahNumber = viewModel.getSelectedSurahNumber();
                } else {
                    surahNames = null;
                    selectedSurahNumber = null;
                }
                this.updateRegistration(2, surahNames);
                this.updateRegistration(4, selectedSurahNumber);
                if ((dirtyFlags & 0x6004L) != 0x0L && surahNames != null) {
                    List surahList = (List) surahNames.get();
                }
            } else {
                surahNames = null;
                selectedSurahNumber = null;
            }
            // 0x6208 adds selectedVerseCount (index 3) and toAyatPercent (index 9), which drive
            // rightRangeBar.
            if ((dirtyFlags & 0x6208L) != 0x0L) {
                if (viewModel != null) {
                    selectedVerseCount = viewModel.getSelectedVerseCount();
                    toAyatPercent = viewModel.getToAyatPercent();
                } else {
                    selectedVerseCount = null;
                    toAyatPercent = null;
                }
                this.updateRegistration(3, selectedVerseCount);
                this.updateRegistration(9, toAyatPercent);
            } else {
                selectedVerseCount = null;
                toAyatPercent = null;
            }
            // 0x6020 adds index 5, toAyat, the text shown in endEdit.
            if ((dirtyFlags & 0x6020L) != 0x0L) {
                ObservableField toAyat;
                if (viewModel != null) {
                    toAyat = viewModel.getToAyat();
                } else {
                    toAyat = null;
                }
                this.updateRegistration(5, toAyat);
                if (toAyat != null) {
                    toAyatString = (String) toAyat.get();
                } else {
                    toAyatString = null;
                }
            } else {
                toAyatString = null;
            }
            // 0x7080 adds nextSurahVerseCount (index 7, 0x80) and fromAyatPercent (index 12,
            // 0x1000), which drive leftRangeBar.
            if ((dirtyFlags & 0x7080L) != 0x0L) {
                if (viewModel != null) {
                    nextSurahVerseCount = viewModel.getNextSurahVerseCount();
                    fromAyatPercent = viewModel.getFromAyatPercent();
                } else {
                    nextSurahVerseCount = null;
                    fromAyatPercent = null;
                }
                this.updateRegistration(7, nextSurahVerseCount);
                this.updateRegistration(12, fromAyatPercent);
            } else {
                nextSurahVerseCount = null;
                fromAyatPercent = null;
            }
            // 0x6100 adds index 8, lessonFinished, which defaults to false and sets titleText's
            // visibility.
            if ((dirtyFlags & 0x6100L) != 0x0L) {
                ObservableBoolean lessonFinishedField;
                if (viewModel != null) {
                    lessonFinishedField = viewModel.getLessonFinished();
                } else {
                    lessonFinishedField = null;
                }
                this.updateRegistration(8, lessonFinishedField);
                if (lessonFinishedField != null) {
                    lessonFinished = lessonFinishedField.get();
                } else {
                    lessonFinished = false;
                }
            } else {
                lessonFinished = false;
            }
            // fromLabel and toLabel are plain values, not observables, so they are re-read only
            // when the view model is replaced or everything is invalidated; a change inside the
            // model alone does not refresh them.
            if ((dirtyFlags & 0x6000L) != 0x0L && viewModel != null) {
                fromLabel = viewModel.getFromLabel();
                toLabel = viewModel.getToLabel();
            } else {
                toLabel = null;
                fromLabel = null;
            }
            // 0x6400 adds index 10, lessonFrom, which is 0 when there is no view model.
            if ((dirtyFlags & 0x6400L) != 0x0L) {
                ObservableInt lessonFromField;
                if (viewModel != null) {
                    lessonFromField = viewModel.getLessonFrom();
                } else {
                    lessonFromField = null;
                }
                this.updateRegistration(10, lessonFromField);
                if (lessonFromField != null) {
                    lessonFrom = lessonFromField.get();
                } else {
                    lessonFrom = 0;
                }
            } else {
                lessonFrom = 0;
            }
            // 0x6800 adds index 11, fromAyat, the text shown in startEdit.
            if ((dirtyFlags & 0x6800L) != 0x0L) {
                ObservableField fromAyat;
                if (viewModel != null) {
                    fromAyat = viewModel.getFromAyat();
                } else {
                    fromAyat = null;
                }
                this.updateRegistration(11, fromAyat);
                if (fromAyat != null) {
                    fromAyatString = (String) fromAyat.get();
                } else {
                    fromAyatString = null;
                }
            } else {
                fromAyatString = null;
            }
        } else {
            fromAyatString = null;
            toLabel = null;
            lessonFrom = 0;
            lessonFinished = false;
            fromLabel = null;
            selectedAyatIndex = null;
            ayatItems = null;
            surahNames = null;
            selectedSurahNumber = null;
            selectedVerseCount = null;
            toAyatPercent = null;
            toAyatString = null;
            nextSurahVerseCount = null;
            fromAyatPercent = null;
            repeatCountString = null;
        }
        // Views are updated only after all values are read, each under the same mask that read its
        // inputs, so a pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x6400L) != 0x0L) {
            ImageButtonAdapters.bindLessonFrom(this.previousButton, lessonFrom);
        }
        // The listeners depend on no model value, so they are installed only on a full
        // invalidation (0x4000), not when the view model changes; their callbacks read
        // this.viewModel when the event fires.
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            this.previousButton.setOnClickListener(this.mCallback3);
            this.nextButton.setOnClickListener(this.mCallback4);
            this.pagePicker.setOnValueChangedListener(this.mCallback1);
            this.firstCard.setOnClickListener(this.mCallback5);
            this.secondCard.setOnClickListener(this.mCallback6);
            // Hooks startEditandroidTextAttrChanged to text changes so typing writes back into
            // fromAyat; the null arguments register no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.startEdit, null, null, null, this.startEditandroidTextAttrChanged);
            this.sizePicker.setOnValueChangedListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.endEdit, null, null, null, this.endEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6014L) != 0x0L) {
            // bindPicker receives the observable holders themselves, not their current values.
            BindingAdapters.bindPicker(this.pagePicker, surahNames, selectedSurahNumber);
        }
        if ((dirtyFlags & 0x6100L) != 0x0L) {
            BindingAdapters.setVisible(this.titleText, lessonFinished);
        }
        if ((dirtyFlags & 0x6800L) != 0x0L) {
            TextViewBindingAdapter.setText(this.startEdit, fromAyatString);
        }
        // Rebuilt whenever the view model or the labels may have changed, because each listener
        // captures both when it is constructed.
        if ((dirtyFlags & 0x6000L) != 0x0L) {
            final EditText startEdit = this.startEdit;
            startEdit.setOnEditorActionListener(new PdfEditorActionListener(startEdit, fromLabel, viewModel));
            final EditText endEdit = this.endEdit;
            endEdit.setOnEditorActionListener(new PdfEditorActionListener(endEdit, toLabel, viewModel));
        }
        if ((dirtyFlags & 0x6041L) != 0x0L) {
            BindingAdapters.bindPicker(this.sizePicker, ayatItems, selectedAyatIndex);
        }
        if ((dirtyFlags & 0x6020L) != 0x0L) {
            TextViewBindingAdapter.setText(this.endEdit, toAyatString);
        }
        if ((dirtyFlags & 0x7080L) != 0x0L) {
            // bindRangeBar, like bindPicker, is given the observables rather than their values.
            BindingAdapters.bindRangeBar(this.leftRangeBar, nextSurahVerseCount, fromAyatPercent);
        }
        if ((dirtyFlags & 0x6208L) != 0x0L) {
            BindingAdapters.bindRangeBar(this.rightRangeBar, selectedVerseCount, toAyatPercent);
        }
        if ((dirtyFlags & 0x6002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.pageLabel, repeatCountString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object obj, final int i) {
        switch (n) {
            case 0: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            case 11: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            }
            case 12: {
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            }
            default: {
                break;
            }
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
