/*
 * Binds one swipeable ayat card: the ayat text, its number, and English and Urdu texts whose
 * visibility depends on the language. Setters mark bits in mDirtyFlags (1 model, 2 language, 4
 * callback, 8 full invalidation); executeBindings writes the texts for bits 1 and 8 and the
 * visibility for bits 2 and 8. On full invalidation it also attaches three click listeners, whose
 * taps onClick turns into audio, ayat or dismiss calls on the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.SwipeAyatModel;
import app.quran.ui2.AyatSelectionCallback;

public final class SwipeAyatBinding2 extends SwipeAyatBinding implements ClickHandler.ClickCallback {
    /**
     * Holds one view found by id alone; mapBindings places it at index 8, which is mapped but not
     * handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler firstActionListener;
    public final ClickHandler secondActionListener;
    public final ClickHandler thirdActionListener;
    // Bit mask of the bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362374, 8);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so there is no field change to record.
        return false;
    }

    public SwipeAyatBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private SwipeAyatBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CustomTextView) bindings[2], (FrameLayout) bindings[0], (CustomTextView) bindings[4], (CustomTextView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5], (CustomTextView) bindings[3]);
        this.detailText.setTag(null);
        this.container.setTag(null);
        this.translationAndTafseer.setTag(null);
        this.numberText.setTag(null);
        this.play.setTag(null);
        this.share.setTag(null);
        this.textCopy.setTag(null);
        this.tv.setTag(null);
        setRootTag(view);
        // By the wiring below, play sends id 1 (audio), textCopy id 2 (the ayat) and share id 3 (dismiss).
        this.thirdActionListener = new ClickHandler(this, 3);
        this.firstActionListener = new ClickHandler(this, 1);
        this.secondActionListener = new ClickHandler(this, 2);
        // Sets the mask to 8, replacing the initial -1, so the first pass writes the texts and
        // visibility and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setLanguage(Language language) {
        this.language = language;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setModel(SwipeAyatModel swipeAyatModel) {
        this.model = swipeAyatModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setAyatItem(AyatSelectionCallback ayatSelectionCallback) {
        this.ayatItem = ayatSelectionCallback;
        synchronized (this) {
            // Bit 4 is in no mask that executeBindings tests; ayatItem is read only when a tap
            // reaches onClick.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SwipeAyatModel swipeAyatModel = this.model;
        Language language = this.language;
        String english = null;
        boolean showEnglish = false;
        String urdu;
        String ayat;
        String number;
        // 9 is the model bit plus full invalidation. A null model leaves english, ayat and urdu
        // null and id 0, so the number view gets 0 formatted and the other texts are cleared.
        if ((dirtyFlags & 9L) != 0L) {
            int id;
            if (swipeAyatModel != null) {
                english = swipeAyatModel.getEnglish();
                id = swipeAyatModel.getId();
                urdu = swipeAyatModel.getUrdu();
                ayat = swipeAyatModel.getAyat();
            } else {
                ayat = null;
                urdu = null;
                id = 0;
            }
            number = String.format("%d", Integer.valueOf(id));
        } else {
            ayat = null;
            number = null;
            urdu = null;
        }
        long languageDirty = dirtyFlags & 0xaL;
        boolean isUrdu;
        boolean isEnglish;
        if (languageDirty != 0L) {
            isUrdu = language == Language.URDU;
            isEnglish = language == Language.ENGLISH;
            if (languageDirty != 0L) {
                // 128 marks Urdu and 64 not Urdu; the next step adds 32 for English or 16
                // otherwise.
                dirtyFlags |= isUrdu ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isEnglish ? 32L : 16L;
            }
        } else {
            isUrdu = false;
            isEnglish = false;
        }
        // Whenever the language is dirty one of 16 or 64 is always added, since no language is
        // both Urdu and English, so this test reduces to language == DEFAULT.
        boolean isDefault = (dirtyFlags & 0x50L) != 0L && language == Language.DEFAULT;
        long visibilityDirty = 0xaL & dirtyFlags;
        boolean showUrdu;
        if (visibilityDirty != 0L) {
            // The default language shows both the English and the Urdu text.
            showEnglish = isEnglish ? true : isDefault;
            // For example ENGLISH shows only the English view, URDU only the Urdu view, DEFAULT
            // both, and any other language hides both.
            showUrdu = isUrdu ? true : isDefault;
        } else {
            showUrdu = false;
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, ayat);
            // translationAndTafseer receives the English text and tv the Urdu text, matching the
            // visibility flags below.
            TextViewBindingAdapter.setText(this.translationAndTafseer, english);
            TextViewBindingAdapter.setText(this.numberText, number);
            TextViewBindingAdapter.setText(this.tv, urdu);
        }
        if (visibilityDirty != 0L) {
            BindingAdapters.setVisibilityFromFlag(this.translationAndTafseer, showEnglish);
            BindingAdapters.setVisibilityFromFlag(this.tv, showUrdu);
        }
        // Listeners are attached only on full invalidation; they read model and ayatItem at tap
        // time.
        if ((dirtyFlags & 8L) != 0L) {
            this.play.setOnClickListener(this.firstActionListener);
            this.share.setOnClickListener(this.thirdActionListener);
            this.textCopy.setOnClickListener(this.secondActionListener);
        }
    }

    @Override
    public void onClick(View view, int i) {
        if (i == 1) {
            SwipeAyatModel swipeAyatModel = this.model;
            AyatSelectionCallback ayatSelectionCallback = this.ayatItem;
            // Audio needs both a callback and a model, since it passes the model's getAyatAhrab
            // value.
            if (ayatSelectionCallback == null || swipeAyatModel == null) {
                return;
            }
            ayatSelectionCallback.onAudioSelected(swipeAyatModel.getAyatAhrab());
        } else if (i == 2) {
            SwipeAyatModel swipeAyatModel2 = this.model;
            AyatSelectionCallback ayatSelectionCallback2 = this.ayatItem;
            if (!(ayatSelectionCallback2 != null)) {
                return;
            }
            // Unlike id 1, the model goes to onAyatSelected even when it is null.
            ayatSelectionCallback2.onAyatSelected(swipeAyatModel2);
        } else if (i == 3) {
            AyatSelectionCallback ayatSelectionCallback3 = this.ayatItem;
            if (!(ayatSelectionCallback3 != null)) {
                return;
            }
            // Dismiss needs only the callback.
            ayatSelectionCallback3.onDismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 24, 49 and 55 match the ids the setters announce; any other id returns false.
        if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 49) {
            setModel((SwipeAyatModel) variable);
        }
        else if (variableId == 55) {
            setAyatItem((AyatSelectionCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
