/*
 * Fills a card with an Arabic line, its translation and optional do and do-not texts from a
 * DoAndDoNotData, and sizes those texts from two observable integers on a DoAndDoNotViewModel.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * masks they hit. The bits are 0x1 for the start-ayat value, 0x2 for the end-ayat value, 0x4 for
 * the handler, 0x8 for the data and 0x10 for full invalidation. The observables are registered in
 * slots 0 and 1 during executeBindings, and that registration is what routes their changes to
 * onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.DoAndDoNotData;
import com.quatalin.core.models.DoAndDoNotEntity;
import com.quatalin.doAndDoNot.DoAndDoNotViewModel;
import app.repository.QuranReadingRepository;

import app.data.AppHelpersKt;

public final class DoAndDoNotBinding extends DoAndDoNotBaseBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind pass.
     */
    public long mDirtyFlags = -1L;

    public final CustomTextView arabicText;

    public final CustomTextView translationText;

    public final CustomTextView shouldDoText;

    public final CustomTextView doNotDoText;

    public DoAndDoNotBinding(DataBindingComponent component, View view) {
        // mapBindings fills a five-slot array: slot 0 is the root CardView and slots 1 to 4 are
        // the text views the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private DoAndDoNotBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2);
        ((CardView) bindings[0]).setTag(null);
        // Each mapped view has its layout tag cleared right after it is stored.
        this.arabicText = (CustomTextView) bindings[1];
        this.arabicText.setTag(null);
        this.translationText = (CustomTextView) bindings[2];
        this.translationText.setTag(null);
        this.shouldDoText = (CustomTextView) bindings[3];
        this.shouldDoText.setTag(null);
        this.doNotDoText = (CustomTextView) bindings[4];
        this.doNotDoText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void setData(DoAndDoNotData data) {
        // mData is written before the bit is set, so the pass that the bit triggers reads the new
        // value. Bit 0x8 reaches the Arabic, do and do-not texts (mask 0x18) and the translation
        // (mask 0x1c).
        mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 26 is the property id that setVariable maps to this setter.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setHandler(DoAndDoNotViewModel handler) {
        // Bit 0x4 hits masks 0x15, 0x1c and 0x16, so both text sizes and the translation are
        // refreshed. The Arabic, do and do-not texts are not refreshed, because they need 0x8 or
        // 0x10.
        mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a change arriving during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoAndDoNotViewModel doAndDoNotViewModel = this.mHandler;
        DoAndDoNotData doAndDoNotData = this.mData;
        String arabicWords = null;
        Object words = null;
        int arabicSize;
        TranslationAndTafseer tafseer;
        int translationSize;
        // With no bits set, every read is skipped and every value stays at its default; the later
        // blocks are skipped as well.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableInt startAyat;
                if (doAndDoNotViewModel != null) {
                    startAyat = doAndDoNotViewModel.getStartAyat();
                } else {
                    startAyat = null;
                }
                // Registering in slot 0 ties this observable's changes to bit 0x1 through
                // onFieldChange; registering null drops any earlier listener in that slot.
                updateRegistration(0, startAyat);
                if (startAyat != null) {
                    // This integer is later applied as the Arabic text size in pixels.
                    arabicSize = startAyat.get();
                } else {
                    arabicSize = 0;
                }
            } else {
                arabicSize = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                QuranReadingRepository quranReadingRepository;
                if (doAndDoNotViewModel != null) {
                    quranReadingRepository = doAndDoNotViewModel.getSettings();
                } else {
                    quranReadingRepository = null;
                }
                if (quranReadingRepository != null) {
                    // The selected translation only feeds decodeIfEncrypted below; with no handler
                    // or no settings it is null.
                    tafseer = quranReadingRepository.getSelectedTranslation();
                } else {
                    tafseer = null;
                }
            } else {
                tafseer = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableInt endAyat;
                if (doAndDoNotViewModel != null) {
                    endAyat = doAndDoNotViewModel.getEndAyat();
                } else {
                    endAyat = null;
                }
                // Slot 1 routes this observable's changes to bit 0x2.
                updateRegistration(1, endAyat);
                if (endAyat != null) {
                    // This value sizes the translation, do and do-not texts.
                    translationSize = endAyat.get();
                } else {
                    translationSize = 0;
                }
            } else {
                translationSize = 0;
            }
        } else {
            translationSize = 0;
            arabicSize = 0;
            tafseer = null;
        }
        long translationDirty = 0x1cL & dirtyFlags;
        String translation;
        String doNotDo;
        String shouldDo;
        // Mask 0x1c: the translation depends on both the data and the handler's selected
        // translation, so either setter recomputes it.
        if (translationDirty != 0L) {
            DoAndDoNotEntity doAndDoNot;
            if (doAndDoNotData != null) {
                doAndDoNot = doAndDoNotData.getDoAndDoNot();
            } else {
                doAndDoNot = null;
            }
            long textDirty = dirtyFlags & 0x18L;
            // The do and do-not strings are read only when the data changed or everything was
            // invalidated; otherwise they stay null and are not applied below.
            if (textDirty != 0L && doAndDoNot != null) {
                doNotDo = doAndDoNot.provideDoNotDo();
                shouldDo = doAndDoNot.provideShouldDo();
            } else {
                doNotDo = null;
                shouldDo = null;
            }
            // With no entity, null is passed as the text together with whatever translation was
            // selected.
            translation = AppHelpersKt.decodeIfEncrypted(doAndDoNot != null ? doAndDoNot.getTranslation() : null, tafseer);
            if (textDirty != 0L) {
                if (doAndDoNotData != null) {
                    words = doAndDoNotData.getArabicWords();
                }
                // Joins all Arabic words into a single string
                StringBuilder builder = new StringBuilder();
                // Words are appended with no separator, so the pieces "ab" and "cd" give "abcd".
                for (DalriBexModel word : (Iterable<DalriBexModel>) words) {
                    builder.append(word.getDalriBex());
                }
                arabicWords = builder.toString();
            }
        } else {
            shouldDo = null;
            doNotDo = null;
            translation = null;
        }
        // This is the same 0x18 mask as textDirty, so arabicWords, shouldDo and doNotDo are always
        // freshly computed whenever this block runs.
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.arabicText, arabicWords);
            CustomTextView shouldDoView = this.shouldDoText;
            // A null or empty string hides the view with GONE but keeps its old text; any other
            // string shows the view and sets the text.
            if (shouldDo != null && shouldDo.length() != 0) {
                shouldDoView.setVisibility(View.VISIBLE);
                shouldDoView.setText(shouldDo);
            } else {
                shouldDoView.setVisibility(View.GONE);
            }
            CustomTextView doNotDoView = this.doNotDoText;
            if (doNotDo != null && doNotDo.length() != 0) {
                doNotDoView.setVisibility(View.VISIBLE);
                doNotDoView.setText(doNotDo);
            } else {
                doNotDoView.setVisibility(View.GONE);
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the integer is used as raw pixels; a
            // missing handler gives size 0.
            this.arabicText.setTextSize(0, arabicSize);
        }
        if (translationDirty != 0L)
            TextViewBindingAdapter.setText(this.translationText, translation);
        if ((dirtyFlags & 0x16L) != 0L) {
            // The translation, do and do-not texts all take the same pixel size from this one
            // value.
            float size = translationSize;
            this.translationText.setTextSize(0, size);
            this.shouldDoText.setTextSize(0, size);
            this.doNotDoText.setTextSize(0, size);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 from invalidateAll, means a pass is still due.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 is in every mask that executeBindings tests, so one
            // pass refreshes all views.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is startAyat and slot 1 is endAyat, matching the updateRegistration calls. Only
        // field id 0 marks a bit; any other id or slot returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ObservableInt endAyat = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ObservableInt startAyat = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 26 and 98 go to setData and setHandler; any other id returns false.
        boolean variableSet = true;
        if (variableId == 26) {
            setData((DoAndDoNotData) variable);
        }
        else if (variableId == 98) {
            setHandler((DoAndDoNotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
