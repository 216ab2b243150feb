/*
 * Concrete binding for a row of five language radio buttons tied to a search view model. Each
 * button gets a ClickListener carrying a fixed index, and onItemClick maps that index to a
 * Language and passes it to the view model's selectLanguage. executeBindings registers the view
 * model's selectedLanguage observable in slot 0, so later changes to it reach onFieldChange and
 * mark the row dirty; it then restyles every button against that field. The click listeners are
 * attached only on the full-rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;

import com.quatalin.common.BindingAdaptersKt;
import com.quatalin.core.common.enums.Language;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class SearchLanguageBindingImpl extends QuranSearchBinding7 implements ClickListener.ClickHandler {
    // The base holds these under other names; this binding sets and reads its own.
    public final LinearLayout layout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Listener indices are English 1, Urdu 2, Roman 3, Arabic 4 and Hindi 5, the values
     * onItemClick switches on.
     */
    public final ClickListener arabicListener;

    public final ClickListener urduListener;

    public final ClickListener hindiListener;

    public final ClickListener romanListener;

    public final ClickListener englishListener;
    public SearchLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views by binding index: slot 0 is the root container and slots
        // 1 to 5 are the radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private SearchLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Which radio field each slot becomes is set by the parameter order of the base
        // constructor.
        super(bindingComponent, root, (LinearLayout)bindings[0], (RadioButton)bindings[4], (RadioButton)bindings[1], (RadioButton)bindings[5], (RadioButton)bindings[3], (RadioButton)bindings[2]);
        // layout refers to the same object as the base's container, read after super has stored
        // it.
        this.layout = this.container;
        this.layout.setTag((Object)null);
        this.firstRadio.setTag((Object)null);
        this.secondRadio.setTag((Object)null);
        this.thirdRadio.setTag((Object)null);
        this.fourthRadio.setTag((Object)null);
        this.fifthRadio.setTag((Object)null);
        setRootTag(root);
        // The listeners are created once and reused; they are attached to the buttons in
        // executeBindings, not here.
        this.arabicListener = new ClickListener(this, 4);
        this.urduListener = new ClickListener(this, 2);
        this.hindiListener = new ClickListener(this, 5);
        this.romanListener = new ClickListener(this, 3);
        this.englishListener = new ClickListener(this, 1);
        // Must come after the listeners are built, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, 2 marks a new view model and 1 a change to
            // selectedLanguage.
            this.dirtyFlags = 4L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true; 
        } 
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 98 is the id this binding maps to viewModel; any other id returns false.
        if (98 == variableId) {
            setViewModel((QuranSearchViewModel)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable QuranSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls in mask 7, so the next pass registers the new model's selectedLanguage
            // and restyles the buttons, but does not reattach the listeners.
            this.dirtyFlags |= 0x2L;
        } 
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selectedLanguage field, is watched. Field id 0 sets bit 0 and returns
        // true, which tells the base to schedule a rebind; other ids return false.
        if (localFieldId == 0) {
            ObservableField selectedLanguage = (ObservableField)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(View view, int languageIndex) {
        QuranSearchViewModel quranSearchViewModel5, quranSearchViewModel4, quranSearchViewModel3, quranSearchViewModel2, quranSearchViewModel1;
        // Each case reads the current view model and does nothing if it is null, so clicks before
        // setViewModel are ignored, and an index outside 1 to 5 matches no case. For example, the
        // listener built with 4 leads to selectLanguage(Language.ARABIC).
        switch (languageIndex) {
            case 5:
                quranSearchViewModel5 = this.viewModel;
                if (quranSearchViewModel5 != null)
                    quranSearchViewModel5.selectLanguage(Language.HINDI);
                break;
            case 4:
                quranSearchViewModel4 = this.viewModel;
                if (quranSearchViewModel4 != null)
                    quranSearchViewModel4.selectLanguage(Language.ARABIC);
                break;
            case 3:
                quranSearchViewModel3 = this.viewModel;
                if (quranSearchViewModel3 != null)
                    quranSearchViewModel3.selectLanguage(Language.ROMAN);
                break;
            case 2:
                quranSearchViewModel2 = this.viewModel;
                if (quranSearchViewModel2 != null)
                    quranSearchViewModel2.selectLanguage(Language.URDU);
                break;
            case 1:
                quranSearchViewModel1 = this.viewModel;
                if (quranSearchViewModel1 != null)
                    quranSearchViewModel1.selectLanguage(Language.ENGLISH);
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        Language language;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change during this pass sets
            // fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        } 
        QuranSearchViewModel viewModel = this.viewModel;
        ObservableField<Language> observableField = null;
        // Mask 7 covers all three bits; any of them re-reads selectedLanguage from the current
        // view model, or uses null when there is no model.
        if ((7L & flags) != 0L) {
            if (viewModel != null) {
                observableField = viewModel.selectedLanguage;
            } else {
                observableField = null;
            } 
            // Moves the slot 0 observer to this field and drops the old one, so a replaced model's
            // field no longer triggers rebinds; passing null only unregisters.
            updateRegistration(0, observableField);
            if (observableField != null)
                language = observableField.get(); 
        } 
        if ((flags & 0x4L) != 0L) {
            // This runs only when the full-rebind bit 4 is set, which invalidateAll provides, so
            // the listeners are not reattached on each field change.
            this.firstRadio.setOnClickListener(this.arabicListener);
            this.secondRadio.setOnClickListener(this.englishListener);
            this.thirdRadio.setOnClickListener(this.hindiListener);
            this.fourthRadio.setOnClickListener(this.romanListener);
            this.fifthRadio.setOnClickListener(this.urduListener);
        } 
        if ((7L & flags) != 0L) {
            RadioButton radioButton1 = this.firstRadio;
            // Each button is styled from the observable field, which may be null, and the language
            // it stands for; firstRadio is compared with ARABIC, matching the arabicListener it
            // receives.
            BindingAdaptersKt.setLanguageTabStyle(radioButton1, observableField, Language.ARABIC);
            RadioButton radioButton2 = this.secondRadio;
            BindingAdaptersKt.setLanguageTabStyle(radioButton2, observableField, Language.ENGLISH);
            RadioButton radioButton3 = this.thirdRadio;
            BindingAdaptersKt.setLanguageTabStyle(radioButton3, observableField, Language.HINDI);
            RadioButton radioButton4 = this.fourthRadio;
            BindingAdaptersKt.setLanguageTabStyle(radioButton4, observableField, Language.ROMAN);
            RadioButton radioButton5 = this.fifthRadio;
            BindingAdaptersKt.setLanguageTabStyle(radioButton5, observableField, Language.URDU);
        } 
    }
}
