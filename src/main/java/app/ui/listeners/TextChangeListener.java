/*
 * A text-change listener for a list row. It stores its handler as a ViewDataBinding with a fixed
 * position, and on each text change it casts the binding back to TextChangeHandler and reports
 * only that position.
 */
package app.ui.listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
    public final int position;
    public final ViewDataBinding target;

    public interface TextChangeHandler {
        void onCountChanged(int i);
    }

    public TextChangeListener(TextChangeHandler textChangeHandler, int a) {
        // The handler must also be an ViewDataBinding, or construction throws ClassCastException.
        this.target = (ViewDataBinding) textChangeHandler;
        this.position = a;
    }

    /**
     * The new text and the start, before and count values are all ignored; the handler learns
     * which row changed, not what the text became.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ((TextChangeHandler) this.target).onCountChanged(this.position);
    }
}
