/*
 * Binds one translation entry: it looks up the entry's text in an AllTranslations by the
 * translation's property name. It then shows either that text with copy controls or an unavailable
 * notice, and sets the audio controls' visibility and the text's font from the translation.
 * Setters store values, set dirty bits and request a rebind; executeBindings refreshes only views
 * whose inputs changed. Query and view model feed only the click actions. Four ClickHandler ids
 * route to onClick, where an icon and its label trigger the same audio or copy action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import com.quatalin.VerticalTextView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.quran.QuranViewModel;
import fonts.FontBinder;

import app.data.AppHelpersKt;
import app.data.OneTimeValue;

public final class TranslationListItemBinding extends TranslationDetailBinding implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final ImageView playAudioIcon;
    public final ImageView unavailableIcon;
    public final ImageView copyIcon;
    public final TextView unavailableText;
    public final CustomTextView playAudioText;
    public final CustomTextView copyText;
    public final CustomTextView translationText;
    public AllTranslations translations;
    public String query;
    public TranslationAndTafseer translation;
    public QuranViewModel viewModel;

    /**
     * Maps two view ids to slots 8 and 9; slot 8 is the VerticalTextView given to the base.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 translations, 0x2 translation, 0x4 query, 0x8 view model, 0x10 full rebind. Starts
     * at -1 until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ClickHandler playAudioCallback;
    public final ClickHandler copyCallback;
    public final ClickHandler copyTextCallback;
    public final ClickHandler playAudioTextCallback;

    static {
        sViewsWithIds.put(2131362973, 8);
        sViewsWithIds.put(2131362461, 9);
    }

    public TranslationListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TranslationListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 go to the base, whose fields are then read back under this binding's names;
        // slot 0 is the CardView root, whose tag is cleared without keeping a field.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (VerticalTextView) bindings[8],
                (TextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[7], (CustomTextView) bindings[1]);
        playAudioIcon = imageA;
        unavailableIcon = imageB;
        copyIcon = imageC;
        unavailableText = textView;
        playAudioText = labelA;
        copyText = labelB;
        translationText = labelC;
        playAudioIcon.setTag(null);
        unavailableIcon.setTag(null);
        copyIcon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        unavailableText.setTag(null);
        playAudioText.setTag(null);
        copyText.setTag(null);
        translationText.setTag(null);
        setRootTag(root);
        // Ids: 1 play-audio icon, 2 play-audio label, 3 copy icon, 4 copy label, as attached in
        // executeBindings.
        playAudioCallback = new ClickHandler(this, 1);
        copyCallback = new ClickHandler(this, 3);
        copyTextCallback = new ClickHandler(this, 4);
        playAudioTextCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void setTranslations(AllTranslations translations) {
        this.translations = translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            // 0x4 is in no mask, so a new query redraws nothing; the query is read only when an
            // audio click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setTranslation(TranslationAndTafseer translation) {
        this.translation = translation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuranViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Like the query, the view model drives no view: 0x8 is in no mask, and only onClick
            // reads the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllTranslations translations = this.translations;
        TranslationAndTafseer translation = this.translation;
        // 0x13 is translations, translation or full rebind, since the looked-up text depends on
        // both inputs.
        long textFlags = 0x13L & dirtyFlags;
        String translationPropertyName = null;
        boolean translationMissing = false;
        boolean translationPresent;
        if (textFlags != 0L) {
            if (translation != null) {
                // The variable first holds the property name and is then replaced by the text
                // getTranslationByProperty finds for it; a null translation passes a null name to
                // the lookup.
                translationPropertyName = translation.getPropertyName();
            }
            translationPropertyName = AppHelpersKt.getTranslationByProperty(translations, translationPropertyName);
            // Exactly one of the two flags is true. A null lookup shows the unavailable icon and
            // text; found text shows the copy controls and the text itself.
            translationMissing = translationPropertyName == null;
            translationPresent = translationPropertyName != null;
        } else {
            translationPresent = false;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached once, on the full-rebind bit.
            playAudioIcon.setOnClickListener(playAudioCallback);
            copyIcon.setOnClickListener(copyCallback);
            playAudioText.setOnClickListener(playAudioTextCallback);
            copyText.setOnClickListener(copyTextCallback);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // 0x12 is translation or full rebind: audio visibility and font depend on the
            // translation alone, not on the looked-up text.
            BindingAdapters.setAudioVisibility(playAudioIcon, translation);
            BindingAdapters.setAudioVisibility(playAudioText, translation);
            CustomTextView view = translationText;
            FontBinder.applyFont(view.getContext(), view, translation.getFont());
        }
        if (textFlags != 0L) {
            BindingAdapters.setVisibilityFromFlag(unavailableIcon, translationMissing);
            BindingAdapters.setVisibilityFromFlag(copyIcon, translationPresent);
            BindingAdapters.setVisibilityFromFlag(unavailableText, translationMissing);
            BindingAdapters.setVisibilityFromFlag(copyText, translationPresent);
            TextViewBindingAdapter.setText(translationText, translationPropertyName);
            BindingAdapters.setVisibilityFromFlag(translationText, translationPresent);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Ids 1 and 2 run the same audio action and ids 3 and 4 the same copy action, so an icon
        // and its label behave alike; with no view model a click does nothing.
        switch (sourceId) {
            case 1: {
                String query = this.query;
                TranslationAndTafseer translation = this.translation;
                QuranViewModel viewModel = this.viewModel;
                AllTranslations translations = this.translations;
                if (viewModel != null) {
                    // query, translation and translations are read at click time, so they reflect
                    // the latest setter calls even if no pass has run since.
                    viewModel.playTranslationAudio(query, translation, translations);
                }
                break;
            }
            case 2: {
                String query = this.query;
                TranslationAndTafseer translation = this.translation;
                QuranViewModel viewModel = this.viewModel;
                AllTranslations translations = this.translations;
                if (viewModel != null) {
                    viewModel.playTranslationAudio(query, translation, translations);
                }
                break;
            }
            case 3: {
                AppCompatTextView textView = translationText;
                QuranViewModel viewModel = this.viewModel;
                if (viewModel != null && textView != null) {
                    textView.getText();
                    String.valueOf(textView.getText());
                    String text = String.valueOf(textView.getText());
                    // What is copied is the text shown in translationText, which is the looked-up
                    // translation. It is wrapped in a OneTimeValue and set on copyEvent.
                    viewModel.copyEvent.setValue(new OneTimeValue<>(text));
                }
                break;
            }
            case 4: {
                AppCompatTextView textView = translationText;
                QuranViewModel viewModel = this.viewModel;
                if (viewModel != null && textView != null) {
                    textView.getText();
                    String.valueOf(textView.getText());
                    String text = String.valueOf(textView.getText());
                    viewModel.copyEvent.setValue(new OneTimeValue<>(text));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10, 85, 94 and 98 route to the four setters; any other id returns false.
        if (variableId == 10) {
            setTranslations((AllTranslations) variable);
        }
        else if (variableId == 85) {
            setQuery((String) variable);
        }
        else if (variableId == 94) {
            setTranslation((TranslationAndTafseer) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
