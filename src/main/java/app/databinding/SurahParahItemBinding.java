/*
 * Binds a surah-and-parah row, filling an image and three text labels from a SurahAndParahModel.
 * setSurah stores the model and marks bit 0x1. executeBindings then reads the model's image, name,
 * number and verse count, formats them and writes them to the views. With no observables, the
 * model is read again only after setSurah or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SurahAndParahModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.CrashlyticsSettingsListener;
import kotlin.jvm.internal.Intrinsics;

public final class SurahParahItemBinding extends SurahParahBinding {

    // Bit 0x1: surah changed, bit 0x2: full rebind.
    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView;

    public SurahParahItemBinding(
            DataBindingComponent bindingComponent, View root) {

        // mapBindings fills five slots: the private constructor takes slot 0 as the root
        // LinearLayout, slot 3 as the image, and slots 1, 2 and 4 as the base's three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private SurahParahItemBinding(DataBindingComponent bindingComponent, View root, Object[] os) {

        super(bindingComponent, root, (CustomTextView) os[2],
                (CustomTextView) os[1],
                (CustomTextView) os[4]);

        ((LinearLayout) os[0]).setTag(null);

        this.imageView =
                (AppCompatImageView) os[3];
        this.imageView.setTag(null);

        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);

        setRootTag(root);

        // Narrows the initial -1 to the full-rebind bit and schedules the first executeBindings.
        invalidateAll();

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
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override

    public final void setSurah(SurahAndParahModel s) {

        this.mSurah = s;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // 49 is the id that setVariable routes back to setSurah.
        notifyPropertyChanged(49);

        requestRebind();

    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false because no observables are registered.
        return false;

    }

    @Override

    public final void executeBindings() {

        long toBeSetDirtFlag;

        synchronized (this) {
            toBeSetDirtFlag = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        SurahAndParahModel surah = this.mSurah;

        int number = 0, image = 0, totalVerse = 0;
        String surahPara = null, labelCText = null,
                stringNumberNo = null;

        // 0x3 covers both bits, so every pass recomputes everything. A null surah leaves number,
        // image and verse count at 0 and the name null; labelC still gets the string formatted
        // with 0.
        if ((toBeSetDirtFlag & 0x3L) != 0) {

            if (surah != null) {
                totalVerse = surah.getTotalVerse();
                image = surah.getImage();
                surahPara = surah.getSurahParahNameEng();
                number = surah.getNumber();
            }

            // The string resource takes the verse count as its format argument; for example, a
            // count of 7 is substituted into it.
            labelCText = this.labelC.getResources().
                    getString(2132017169, totalVerse);

            stringNumberNo = CrashlyticsSettingsListener.concat(number, "");

        }

        if ((toBeSetDirtFlag & 0x3L) != 0) {

            AppCompatImageView view = this.imageView;

            Intrinsics.checkNotNull(view, "imageView");

            view.setImageResource(image);

            TextViewBindingAdapter.setText(this.labelA
                    , surahPara);

            TextViewBindingAdapter.setText(this.labelB
                    , stringNumberNo);

            TextViewBindingAdapter.setText(this.labelC
                    , labelCText);

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setSurah((SurahAndParahModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
