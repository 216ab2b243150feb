/*
 * Binds one ayat item into the four views of AyahItemBinding. setAyat stores an AyatInfoWithArabic
 * and marks it dirty. executeBindings later reads the ayat's highlighted Arabic text, its
 * QuranModel's ayat and surat numbers and its DalriBexModel word id, and writes them out.
 * mDirtyFlags is the state the two share: bit 1 means the ayat changed, bit 2 means invalidateAll
 * asked for a full rebind, and either bit rewrites all four views.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.AyatInfoWithArabic;
import com.quatalin.core.models.QuranModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.CrashlyticsSettingsListener;

public final class ArabicAyatBinding extends AyahItemBinding {
    /**
     * Pending-change bits, read and cleared under the object lock; they start at zero and the
     * constructor does not set them.
     */
    public long mDirtyFlags;

    public ArabicAyatBinding(DataBindingComponent bindingComponent, View root, TextView ayatNumberText, CustomTextView arabicText, CardView card, TextView suratIdText, TextView wordIdText) {
        super(bindingComponent, root, ayatNumberText, arabicText, card, suratIdText, wordIdText);
    }

    @Override
    public final void setAyat(AyatInfoWithArabic ayat) {
        this.ayat = ayat;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 49 is the id setVariable routes here, so property listeners learn of the change;
        // requestRebind then schedules executeBindings.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setAyat from another thread
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AyatInfoWithArabic ayat = this.ayat;
        // 3 is bit 1 (ayat set) plus bit 2 (invalidateAll); with neither set, nothing is
        // recomputed or written.
        long ayatFlags = dirtyFlags & 3L;
        QuranModel quran = null;
        String ayatNumberText = null;
        Spannable highlightedArabic;
        String wordIdText;
        String suratIdText;
        if (ayatFlags != 0L) {
            DalriBexModel dalriBex;
            if (ayat != null) {
                highlightedArabic = ayat.getHighlightedArabic();
                quran = ayat.getQuran();
                dalriBex = ayat.getDalriBexModel();
            } else {
                highlightedArabic = null;
                dalriBex = null;
            }

            int noWordId = 0;
            int ayatNumber;
            int suratId;
            if (quran != null) {
                ayatNumber = quran.getAyatNumber();
                suratId = quran.getSuratId();
            } else {
                suratId = 0;
                ayatNumber = 0;
            }

            // A null ayat leaves quran and dalriBex null, so the Arabic text becomes null and the
            // ayat number, surat id and word id all become 0. An ayat without a DalriBexModel
            // still gets its numbers, with word id 0.
            int wordId = dalriBex != null ? dalriBex.getWordId() : noWordId;
            // Each number is passed with "" to CrashlyticsSettingsListener.concat, and its String
            // result is the text set below.
            ayatNumberText = CrashlyticsSettingsListener.concat(ayatNumber, "");
            suratIdText = CrashlyticsSettingsListener.concat(suratId, "");
            wordIdText = CrashlyticsSettingsListener.concat(wordId, "");
        } else {
            highlightedArabic = null;
            suratIdText = null;
            wordIdText = null;
        }

        if (ayatFlags != 0L) {
            TextViewBindingAdapter.setText(this.numberView, ayatNumberText);
            TextViewBindingAdapter.setText(this.arabicView, highlightedArabic);
            TextViewBindingAdapter.setText(this.translationView, suratIdText);
            TextViewBindingAdapter.setText(this.ayahView, wordIdText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than OR-ing them; 2 falls inside the 3 mask, so the
            // next pass rewrites every view even if the ayat never changed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (variableId == 49) {
            setAyat((AyatInfoWithArabic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
