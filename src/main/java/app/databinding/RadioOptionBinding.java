/*
 * Binds a translation dialog row: a book name and an "Alriro #n" label from an
 * AlriroWithTranslation, three radio buttons tied both ways to flags on an
 * AlriroTranslationViewModel, and confirm and dismiss text views. Setting the translation or mode
 * flags a bit and requests a rebind. executeBindings pushes the mode flags into the checked states
 * and the translation data into the texts, and on a full invalidation attaches the
 * InverseBindingListeners and click handlers. A user toggle flows back through those listeners
 * into the view model setters, and taps reach onClick with a source id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import app.alriro.callbacks.AlriroTranslationViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class RadioOptionBinding extends AbstractRadioTranslationBinding implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final RadioButton optionOneButton;
    public final RadioButton optionTwoButton;
    public final RadioButton optionThreeButton;
    public AlriroWithTranslation translation;
    /**
     * Read at click time and by the inverse listeners; when it is null, taps and toggles do
     * nothing.
     */
    public AlriroTranslationViewModel mode;

    public final CustomTextView mboundView1;
    public final CustomTextView mboundView2;
    public final TextView mboundView6;
    public final TextView mboundView7;
    /**
     * Source id 2, attached to mboundView7: closes the dialog only.
     */
    public final ClickHandler dismissClick;
    /**
     * Source id 1, attached to mboundView6: closes the dialog and posts the translation.
     */
    public final ClickHandler confirmClick;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, with no includes and no views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 4 become the base's first, second and third buttons in that order, so
        // slot 5 is the second option and slot 4 the third.
        super(bindingComponent, root, (RadioButton) bindings[3],
            (RadioButton) bindings[5], (RadioButton) bindings[4]);
        this.optionOneButton = this.radioFirst;
        this.optionTwoButton = this.radioSecond;
        this.optionThreeButton = this.radioThird;
        this.optionOneButton.setTag(null);
        this.optionTwoButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        CustomTextView tv1 = (CustomTextView) bindings[1];
        this.mboundView1 = tv1;
        tv1.setTag(null);
        CustomTextView tv2 = (CustomTextView) bindings[2];
        this.mboundView2 = tv2;
        tv2.setTag(null);
        TextView tv3 = (TextView) bindings[6];
        this.mboundView6 = tv3;
        tv3.setTag(null);
        TextView tv4 = (TextView) bindings[7];
        this.mboundView7 = tv4;
        tv4.setTag(null);
        this.optionThreeButton.setTag(null);
        setRootTag(root);
        this.dismissClick = new ClickHandler(this, 2);
        this.confirmClick = new ClickHandler(this, 1);
        // Leaves only bit 0x4 set, which passes all three masks, so the first pass binds checks,
        // texts and listeners.
        invalidateAll();
    }
    @Override
    public final void setTranslation(AlriroWithTranslation Translation) {
        this.translation = Translation;
        synchronized (this) {
            // Bit 0x2 is in the 0x6 mask only, so a new translation refreshes the two texts and
            // leaves the checks alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setMode(AlriroTranslationViewModel Mode) {
        this.mode = Mode;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask only, so a new mode re-applies the three checked states.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }


    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // mode
        AlriroTranslationViewModel mode = this.mode;
        // translation
        AlriroWithTranslation translation = this.translation;

        // Both cases send CLOSE_DIALOG first; confirming then also posts the translation held at
        // tap time, which may be null.
        switch(sourceId) {
            case 1: {
                if (mode != null) {
                    // close the dialog and post the chosen translation
                    mode.events.setValue(new OneTimeValue<>(AlriroEvents.CLOSE_DIALOG));
                    mode.selectedTranslation.setValue(new OneTimeValue<>(translation));
                }
                break;
            }
            case 2: {
                if (mode != null) {
                    mode.events.setValue(new OneTimeValue<>(AlriroEvents.CLOSE_DIALOG));
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlriroTranslationViewModel mode = this.mode;
        boolean modeIsLoading = false;
        AlriroWithTranslation translation = this.translation;
        java.lang.String nameTranslation = null;
        int bookName = 0;
        boolean modeIsRequested = false;
        int alriro = 0;
        RoomEntityAlriro translationAlriro = null;
        boolean modeIsFirstLoad = false;
        java.lang.String alriroAlriroNo = null;

        // With a null mode all three flags stay false, so every button is unchecked.
        if ((flags & 0x5L) != 0) {
            if (mode != null) {
                // read mode.isLoading
                modeIsLoading = mode.isLoading();
                // read mode.isFirstLoad
                modeIsFirstLoad = mode.isFirstLoad();
                // read mode.isRequested
                modeIsRequested = mode.isRequested();
            }
        }
        if((flags & 0x6L) != 0) {
            if (translation != null) {
                // read translation.bookName
                bookName = translation.getBookName();
                // read translation.alriro
                translationAlriro = translation.getAlriro();
            }
            // A null translation or alriro leaves alriro at 0, which is still formatted.
            if (translationAlriro != null) {
                // read translation.alriro.alriroNo
                alriro = translationAlriro.getAlriroNo();
            }
            // bookName is used as a string resource id, so the translation supplies a resource
            // rather than the text itself.
            nameTranslation = getRoot().getContext().getString(bookName);
            // For an alriro numbered 12 the label reads "Alriro #12".
            alriroAlriroNo = "Alriro #" + alriro;
        }
        if ((flags & 0x5L) != 0) {

            // On a full pass the checks are applied before the listeners are attached below, in
            // the same pass.
            CompoundButtonBindingAdapter.setChecked(this.optionOneButton, modeIsLoading);
            CompoundButtonBindingAdapter.setChecked(this.optionTwoButton, modeIsFirstLoad);
            CompoundButtonBindingAdapter.setChecked(this.optionThreeButton, modeIsRequested);
        }
        if ((flags & 0x4L) != 0) {

            // Listeners are attached only with bit 0x4; they are fixed fields, so other passes
            // need not attach them again.
            CompoundButtonBindingAdapter.setListeners(this.optionOneButton, null, optionOneListener);
            CompoundButtonBindingAdapter.setListeners(this.optionTwoButton, null, optionTwoListener);
            this.mboundView6.setOnClickListener(this.confirmClick);
            this.mboundView7.setOnClickListener(this.dismissClick);
            CompoundButtonBindingAdapter.setListeners(this.optionThreeButton, null, optionThreeListener);
        }
        if((flags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameTranslation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alriroAlriroNo);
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
            // Replaces pending bits with 0x4, which alone passes every mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The mode flags are read as plain values and not observed, so changes made elsewhere
        // reach the buttons only after setMode or invalidateAll.
        return false;
	}
    /**
     * Each inverse listener reads its button's checked state and writes it to the matching view
     * model flag (first to loading, second to first load, third to requested); a null mode drops
     * the change.
     */
    public final InverseBindingListener optionOneListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean optionOneCheck = optionOneButton.isChecked();
            RadioOptionBinding binding = RadioOptionBinding.this;
            AlriroTranslationViewModel viewModel = binding.mode;
            if (viewModel != null) {
                viewModel.setLoading(optionOneCheck);
            }
        }
    };
    public final InverseBindingListener optionTwoListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean optionTwoCheck = optionTwoButton.isChecked();
            RadioOptionBinding binding = RadioOptionBinding.this;
            AlriroTranslationViewModel viewModel = binding.mode;
            if (viewModel != null) {
                viewModel.setFirstLoad(optionTwoCheck);
            }
        }
    };
    public final InverseBindingListener optionThreeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean optionThreeCheck = optionThreeButton.isChecked();
            RadioOptionBinding binding = RadioOptionBinding.this;
            AlriroTranslationViewModel viewModel = binding.mode;
            if (viewModel != null) {
                viewModel.setRequested(optionThreeCheck);
            }
        }
    };
    /**
     * Field initializers run before the constructor body, so invalidateAll there replaces this
     * all-ones value with 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 is the translation and 98 the mode; any other id returns false.
        if (variableId == 25) {
            setTranslation((AlriroWithTranslation) variable);
        }
        else if (variableId == 98) {
            setMode((AlriroTranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
