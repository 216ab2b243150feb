/*
 * Binds one string variable to one CustomTextView. setText, or setVariable with id 28, stores the
 * text, sets dirty bit 0x1 and requests a rebind. executeBindings copies the text into the view
 * when that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.components.CustomTextView;

public final class SingleTextBinding7 extends TextBinding {
    // 0x1: text, 0x2: all bindings
    public long mDirtyFlags;

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setText((String) variable);
            return true;
        }
        return false;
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
        String text = this.text;
        // 0x3 is the text bit or the full-rebind bit, and a null text is passed to the adapter as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone means rebind everything, which the 0x3 check in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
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

    /**
     * The constructor does not call invalidateAll and mDirtyFlags starts at zero, so nothing is
     * bound until setText or invalidateAll runs.
     */
    public SingleTextBinding7(DataBindingComponent bindingComponent, View root, CustomTextView textView) {
        super(bindingComponent, root, textView);
    }
}
