/*
 * Keeps a playback-controls layout in step with an AlriroViewModel: a repeat-count label, two
 * buttons wired to updateRepeat and updateRepeatCount, two numeric fields holding a start and end
 * value, a chapter label and a range bar. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, fetches
 * the observables again from the current view model and refreshes just the views whose inputs
 * changed. Typing in either number field flows back through an inverse listener into the view
 * model's ObservableInt, whose change sets a bit that rebinds the field. Clicks reach onClick
 * through ClickHandler instances, told apart by the id each was created with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.RangePinFormatter;
import app.databinding.Callbacks.ClickHandler;
import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.ButtonBindings;
import com.quatalin.common.RangeBarListener;
import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.AlriroViewModel;

/**
 * Binds the alriro playback controls to a AlriroViewModel. Dirty bits: 0x1 repeat-count text, 0x2
 * play-repeat, 0x4 repeat count, 0x8 from value, 0x10 to value, 0x20 view model, 0x40 full rebind.
 * A mask such as 0x68 means "from value, view model or full rebind".
 */
public final class AlriroControlsBinding extends AlriroFilterBinding implements ClickHandler.ClickCallback {

    /**
     * Maps one view id to binding slot 9 so mapBindings can find the CardView handed to the base
     * constructor; this is the table's only entry.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Inverse half of the from-field's two-way binding, attached as a text watcher on a full
     * rebind. Non-numeric text keeps the current number: "15" sets 15, while "" or "1a" makes
     * parseInt throw and the old value is written back. With no view model, or no ObservableInt,
     * the edit goes nowhere.
     */
    public final InverseBindingListener fromValueTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AlriroControlsBinding.this.fromValueField);
            AlriroViewModel viewModel = AlriroControlsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt fromValue = viewModel.getFromValue();
                if (fromValue != null) {
                    int value = fromValue.get();
                    try {
                        value = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // not a number: keep the current value
                    }
                    fromValue.set(value);
                }
            }
        }
    };
    /**
     * Mirrors fromValueTextChanged for the to-field and the view model's to value; for example
     * "40" sets 40, and "-" keeps the previous number.
     */
    public final InverseBindingListener toValueTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AlriroControlsBinding.this.toValueField);
            AlriroViewModel viewModel = AlriroControlsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt toValue = viewModel.getToValue();
                if (toValue != null) {
                    int value = toValue.get();
                    try {
                        value = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // not a number: keep the current value
                    }
                    toValue.set(value);
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x40. All reads and writes of it lock on
     * this.
     */
    public long mDirtyFlags = -1L;
    public final ImageView closeButton;
    // This binding's name for the base class's container (slot 0, the root).
    public final LinearLayout rootLayout;
    public final EditText fromValueField;
    public final ImageView increaseButton;
    public final EditText toValueField;
    public final CustomTextView repeatCountText;
    public final ImageView repeatCountButton;
    public final CustomTextView chapterText;
    public final ClickHandler repeatCallback;
    public final ClickHandler repeatCountCallback;
    public final ClickHandler closeCallback;

    static {
        viewIdToIndex.put(2131363108, 9);
    }

    public AlriroControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten binding slots are mapped from the inflated root, with viewIdToIndex supplying slot
        // 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    private AlriroControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 9 the CardView and slot 7 the RangeBar; the base
        // class keeps these, and container and rangeBar are read back from it below.
        super(bindingComponent, root, (LinearLayout) bindings[0], (CardView) bindings[9], (RangeBar) bindings[7]);
        rootLayout = container;
        // The tag of each mapped view is cleared once the view is held in a field.
        rootLayout.setTag(null);
        closeButton = (ImageView) bindings[1];
        closeButton.setTag(null);
        fromValueField = (EditText) bindings[2];
        fromValueField.setTag(null);
        increaseButton = (ImageView) bindings[3];
        increaseButton.setTag(null);
        toValueField = (EditText) bindings[4];
        toValueField.setTag(null);
        repeatCountText = (CustomTextView) bindings[5];
        repeatCountText.setTag(null);
        repeatCountButton = (ImageView) bindings[6];
        repeatCountButton.setTag(null);
        chapterText = (CustomTextView) bindings[8];
        chapterText.setTag(null);
        rangeBar.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are what onClick switches on: executeBindings attaches 2 to
        // increaseButton, 3 to repeatCountButton and 1 to closeButton.
        repeatCallback = new ClickHandler(this, 2);
        repeatCountCallback = new ClickHandler(this, 3);
        closeCallback = new ClickHandler(this, 1);
        // Runs last so every view and callback field is assigned before the first executeBindings
        // pass reads them.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AlriroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every update mask, so a new view model refreshes all views and
            // re-registers all five observables. Only the click and text listeners, guarded by
            // 0x40 alone, stay as they are.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 98 changed; setVariable routes the same id
        // here.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each observable was registered under in executeBindings: 0 to 2
        // for the LiveData values, 3 and 4 for the ObservableInts. Returning true asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlaybackRepeatCountViewText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPlayRepeat((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelPlaybackRepeatCount((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelFromValue((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelToValue((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlaybackRepeatCountViewText(LiveData<String> viewModelPlaybackRepeatCountViewText, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit; any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayRepeat(LiveData<Integer> viewModelPlayRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlaybackRepeatCount(LiveData<Integer> viewModelPlaybackRepeatCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromValue(ObservableInt viewModelFromValue, int fieldId) {
        // Typing in the from-field also lands here: the inverse listener writes the ObservableInt,
        // this sets 0x8, and the next pass writes the number back into the field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToValue(ObservableInt viewModelToValue, int fieldId) {
        // 0x10 refreshes the to-field and, through mask 0x78, the range-bar pins.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlriroViewModel viewModel = this.viewModel;
        String repeatCountViewText;
        int playRepeatValue;
        String chapter;
        boolean ayatRangeVisibility;
        String repeatCountDescription;
        int fromValueInt;
        int toValueInt;
        String fromValueText;
        String toValueText;
        // 0x7f is every bit; with none set nothing is fetched and every view update below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<String> playbackRepeatCountViewText;
                if (viewModel != null) {
                    playbackRepeatCountViewText = viewModel.getPlaybackRepeatCountViewText();
                } else {
                    playbackRepeatCountViewText = null;
                }
                // Registering slot 0 against whatever the current view model returns keeps the
                // observer on the right LiveData after the view model is replaced.
                updateLiveDataRegistration(0, playbackRepeatCountViewText);
                if (playbackRepeatCountViewText != null) {
                    repeatCountViewText = playbackRepeatCountViewText.getValue();
                } else {
                    repeatCountViewText = null;
                }
            } else {
                repeatCountViewText = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Integer> playRepeat;
                if (viewModel != null) {
                    playRepeat = viewModel.getPlayRepeat();
                } else {
                    playRepeat = null;
                }
                updateLiveDataRegistration(1, playRepeat);
                // safeUnbox turns a missing LiveData or a null value into 0.
                playRepeatValue = ViewDataBinding.safeUnbox(playRepeat != null ? playRepeat.getValue() : null);
            } else {
                playRepeatValue = 0;
            }
            // Chapter and range visibility come from plain getters and are not observed, so they
            // refresh only when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                chapter = viewModel.getChapter();
                ayatRangeVisibility = viewModel.getAyatRangeVisibility();
            } else {
                chapter = null;
                ayatRangeVisibility = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData playbackRepeatCount;
                if (viewModel != null) {
                    playbackRepeatCount = viewModel.getPlaybackRepeatCount();
                } else {
                    playbackRepeatCount = null;
                }
                updateLiveDataRegistration(2, playbackRepeatCount);
                // A count of 3 gives the content description "repeat 3".
                repeatCountDescription = "repeat " + String.valueOf(playbackRepeatCount != null ? (Integer) playbackRepeatCount.getValue() : null);
            } else {
                repeatCountDescription = null;
            }
            // Both values are fetched together because the range bar below needs the pair even
            // when only one of them changed.
            if ((dirtyFlags & 0x78L) != 0L) {
                ObservableInt fromValue;
                ObservableInt toValue;
                if (viewModel != null) {
                    fromValue = viewModel.getFromValue();
                    toValue = viewModel.getToValue();
                } else {
                    fromValue = null;
                    toValue = null;
                }
                updateRegistration(3, fromValue);
                updateRegistration(4, toValue);
                if (fromValue != null) {
                    fromValueInt = fromValue.get();
                } else {
                    fromValueInt = 0;
                }
                if (toValue != null) {
                    toValueInt = toValue.get();
                } else {
                    toValueInt = 0;
                }
                // Each field's text is built only under its own mask, so a change to one value
                // alone does not rewrite the other field. With only 0x10 set, toValueText becomes
                // "" + toValueInt while fromValueText stays null and the from-field is left
                // untouched.
                fromValueText = (dirtyFlags & 0x68L) != 0L ? "" + fromValueInt : null;
                toValueText = (dirtyFlags & 0x70L) != 0L ? "" + toValueInt : null;
            } else {
                fromValueText = null;
                toValueText = null;
                fromValueInt = 0;
                toValueInt = 0;
            }
        } else {
            repeatCountViewText = null;
            chapter = null;
            repeatCountDescription = null;
            fromValueText = null;
            toValueText = null;
            playRepeatValue = 0;
            ayatRangeVisibility = false;
            fromValueInt = 0;
            toValueInt = 0;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners don't depend on data, so they are attached only on a full rebind (0x40).
            closeButton.setOnClickListener(closeCallback);
            TextViewBindingAdapter.setTextWatcher(fromValueField, null, null, null, fromValueTextChanged);
            increaseButton.setOnClickListener(repeatCallback);
            TextViewBindingAdapter.setTextWatcher(toValueField, null, null, null, toValueTextChanged);
            repeatCountButton.setOnClickListener(repeatCountCallback);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(fromValueField, fromValueText);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ButtonBindings.setButtonAlpha(increaseButton, playRepeatValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(toValueField, toValueText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(repeatCountText, repeatCountViewText);
        }
        // The count's own bit 0x4, a view-model change or a full rebind re-applies the
        // description, behind an API-level check.
        if ((dirtyFlags & 0x64L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            repeatCountButton.setContentDescription(repeatCountDescription);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapter.setText(chapterText, chapter);
            BindingAdapters.setVisibilityFromFlag(rangeBar, ayatRangeVisibility);
            RangeBar bar = rangeBar;
            // fromValueInt and toValueInt are current here: 0x60 lies inside 0x78, so the pair was
            // fetched above whenever this block runs.
            float from = fromValueInt;
            float to = toValueInt;
            // the range bar is only set up for a non-empty, ascending range
            if (from != to && !(from > to)) {
                // From 3 and to 7 set ticks 3 to 7 and pins at 3 and 7. From 7 and to 7, or 0 and
                // 0 with no view model, leave the bar as it was.
                bar.setTickEnd(to);
                bar.setTickStart(from);
                bar.setPinTextFormatter(new RangePinFormatter());
                bar.setRangePinsByValue(from, to);
                // A fresh RangeBarListener bound to the current view model replaces the previous
                // one each time this block runs.
                bar.setOnRangeBarChangeListener(new RangeBarListener(viewModel));
            }
        }
        if ((dirtyFlags & 0x78L) != 0L) {
            RangeBar bar = rangeBar;
            try {
                // Runs on any from or to change as well as on a view-model change or a full
                // rebind. Unlike the setup above it does not check that from is below to;
                // getShouldUpdateToAndFromValue decides whether the pins follow.
                if (viewModel.getShouldUpdateToAndFromValue()) {
                    bar.setRangePinsByValue(fromValueInt, toValueInt);
                }
            } catch (Exception e) {
                // values the range bar rejects are ignored
            }
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // sourceId is the id given to the ClickHandler in the constructor; with no view model set,
        // a click does nothing.
        switch (sourceId) {
            case 1: {
                AlriroViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closePlayerFragment();
                }
                break;
            }
            case 2: {
                AlriroViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateRepeat();
                }
                break;
            }
            case 3: {
                AlriroViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateRepeatCount();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 98 is the only one handled here; false tells the caller the variable was not
        // taken.
        if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
