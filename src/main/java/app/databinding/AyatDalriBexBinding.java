/*
 * Shows one ayat's dalriBex word entry in four text views. setAyat stores the model, sets bit 1
 * and requests a rebind; executeBindings then reads the word text, word id, surat id and ayat
 * number and writes them as strings. Bit 4 is the full-rebind flag from invalidateAll, and mask 5
 * covers both. No observables are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.AyatInfoWithArabic;
import com.quatalin.core.models.QuranModel;

public final class AyatDalriBexBinding extends AyatDetailBinding {
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is bound until setAyat or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void setAyat(AyatInfoWithArabic ayatInfoWithArabic) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.ayat = ayatInfoWithArabic;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 70 is the id setVariable routes to this setter.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AyatInfoWithArabic ayatInfoWithArabic = this.ayat;
        // Mask 5 is the ayat bit 1 plus the full bit 4; either one makes every text be recomputed.
        long ayatFlags = dirtyFlags & 5L;
        String dalriBex = null;
        String wordIdText;
        String suratIdText;
        String ayatNumberText;
        if (ayatFlags != 0L) {
            DalriBexModel dalriBexModel;
            QuranModel quranModel;
            if (ayatInfoWithArabic != null) {
                dalriBexModel = ayatInfoWithArabic.getDalriBexModel();
                quranModel = ayatInfoWithArabic.getQuran();
            } else {
                dalriBexModel = null;
                quranModel = null;
            }
            // Ids default to 0 when their part model is null, so each label still shows a number;
            // a null QuranModel gives "0" for surat and ayat while the word id can still come from
            // dalriBexModel.
            int suratId = 0;
            int wordId;
            if (dalriBexModel != null) {
                dalriBex = dalriBexModel.getDalriBex();
                wordId = dalriBexModel.getWordId();
            } else {
                wordId = 0;
            }
            int ayatNumber;
            if (quranModel != null) {
                suratId = quranModel.getSuratId();
                ayatNumber = quranModel.getAyatNumber();
            } else {
                ayatNumber = 0;
            }
            // Concatenation with "" turns each int into decimal text; wordId 7 becomes "7".
            wordIdText = "" + wordId;
            suratIdText = "" + suratId;
            ayatNumberText = "" + ayatNumber;
        } else {
            wordIdText = null;
            ayatNumberText = null;
            suratIdText = null;
        }
        if (ayatFlags != 0L) {
            // dalriBex stays null when dalriBexModel is null, and firstText is then set to null.
            TextViewBindingAdapter.setText(this.firstText, dalriBex);
            TextViewBindingAdapter.setText(this.secondText, ayatNumberText);
            TextViewBindingAdapter.setText(this.thirdText, suratIdText);
            TextViewBindingAdapter.setText(this.fourthText, wordIdText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 4 alone already matches mask 5.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AyatDalriBexBinding(DataBindingComponent bindingComponent, View view, LinearLayout layout,
            CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText) {
        super(bindingComponent, view, layout, firstText, secondText, thirdText, fourthText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 70) {
            setAyat((AyatInfoWithArabic) variable);
        }
        else {
            // Any id other than 70 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
