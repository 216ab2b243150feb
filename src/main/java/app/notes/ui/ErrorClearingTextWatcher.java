/*
 * Clears a text input layout's error as soon as its text changes. Only afterTextChanged does
 * anything.
 */
package app.notes.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;

    public ErrorClearingTextWatcher(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The error text is cleared first, and then error mode is turned off. Turning it off also
        // drops the space the layout keeps for an error line.
        this.inputLayout.setError(null);
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
