/*
 * Puts one string into the text view of a card layout. setText, mapped from variable id 49 in
 * setVariable, marks bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings
 * then copies the current text into the view.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBinding3 extends TextCardBinding {
    public long dirtyFlags;

    public TitleBinding3(View view, CardView cardView, DataBindingComponent bindingComponent, CustomTextView customTextView) {
        super(view, cardView, bindingComponent, customTextView);
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Either bit (mask 3) triggers the write, so a full refresh also reapplies the text, null
        // included when none was set.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
