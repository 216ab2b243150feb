/*
 * Puts a spannable text into one text view that is passed to the constructor. Here the dirty flags
 * start at 0 and the constructor does not call invalidateAll, so nothing is pending until setText
 * or invalidateAll is called. Bit 1 means the text was set and bit 2 means a full rebind; either
 * one pushes the current text, null included.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;

public final class SpannableTextBinding extends SpannedTextBinding {
    /**
     * Starts at 0, so hasPendingBindings returns false until a setter or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public SpannableTextBinding(DataBindingComponent dataBindingComponent, View view, CustomTextView customTextView) {
        super(dataBindingComponent, view, customTextView);
    }

    @Override
    public final void setText(SpannableStringBuilder spannableStringBuilder) {
        this.spannable = spannableStringBuilder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpannableStringBuilder spannableStringBuilder = this.spannable;
        // Mask 3 covers both bits, so a new text and a full rebind take the same path.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, spannableStringBuilder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted; any other id returns false.
        boolean variableSet = true;
        if (variableId == 28) {
            setText((SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
