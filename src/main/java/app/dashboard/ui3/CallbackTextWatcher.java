/*
 * Adapts TextWatcher to a no-argument callback, so the callback has to read the field's text
 * itself.
 */
package app.dashboard.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function0;

/**
 * Runs its callback after every change of the watched text.
 */
public final class CallbackTextWatcher implements TextWatcher {
    public final Function0 callback;
    public final int kind;

    public CallbackTextWatcher(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        callback.invoke();
    }

    /**
     * The before and during hooks stay empty, so the callback runs once per edit, only after the
     * new text is in place.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
