package app.ui.listeners;

import bindings.TextBindingAdapter;

import androidx.databinding.l_2;

/**
 * Only the position is forwarded. The text, start, before and count arguments are ignored.
 */
public final class TextChangeListener implements TextBindingAdapter.TextChangeCallback {
    public final int position;
    public final l_2 target;

    public interface TextChangeHandler {
        void onCountChanged(int i);
    }

    public TextChangeListener(TextChangeHandler textChangeHandler, int a) {
        // The handler must also be an l_2, or construction throws ClassCastException.
        this.target = (l_2) textChangeHandler;
        this.position = a;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ((TextChangeHandler) this.target).onCountChanged(this.position);
    }
}
