/*
 * Binds one lesson item. The Arabic text goes through the standard text adapter and the secondary
 * text through a highlighting adapter. Both are redone when a new item is set (bit 0x1) or a full
 * rebind is requested (bit 0x2).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LessonItemBindingImpl2 extends LessonItemBinding2 {

    /**
     * Starts at 0 and the constructor only passes views up, so nothing binds until setItem or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void setItem(LessonBModel.Items Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 50 is the id that setVariable routes to this setter.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonBModel.Items item = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        String itemArabic;
        String itemSecondaryText;

        // A null item clears both texts by passing null to each adapter.
        if (itemChanged != 0 && item != null) {
            // read item.arabic
            itemArabic = item.getArabic();
            // read item.secondaryText
            itemSecondaryText = item.getSecondaryText();
        } else {
            itemArabic = null;
            itemSecondaryText = null;
        }
        // Kept outside the null check above so that the null case is still applied to the views.
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.arabicText, itemArabic);
            BindingAdapters.setHighlightedText(this.secondaryText, itemSecondaryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own passes mask 0x3, so a full rebind rebinds the texts from the current
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LessonItemBindingImpl2(DataBindingComponent bindingComponent, View root,
            CustomTextView arabicText, CustomTextView secondaryText) {
        super(bindingComponent, root, arabicText, secondaryText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 50) {
            setItem((LessonBModel.Items) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
