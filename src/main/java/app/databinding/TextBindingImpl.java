/*
 * Concrete binding that shows one nullable string in a text view. setText stores the string and
 * sets bit 0, invalidateAll sets bit 1, and executeBindings pushes the string to the view when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;

public final class TextBindingImpl extends StringItemBinding {
    public long dirtyFlags;

    public TextBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; with mask 3 in executeBindings it repaints the view
            // even if setText was never called, in which case null is set.
            this.dirtyFlags = 2L;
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
        // 28 is the id this binding maps to the string; any other id returns false.
        if (28 == variableId) {
            setText((String)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    @Override
    public final void setText(@Nullable String text) {
        // text_ holds the value, while text is the view the value is written to.
        this.text_ = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        } 
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setText arriving during the update
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        } 
        String text = this.text_;
        // Mask 3 covers both the value bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0L)
            TextViewBindingAdapter.setText(this.text, text); 
    }
}
