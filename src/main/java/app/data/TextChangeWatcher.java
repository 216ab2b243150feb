/*
 * Publishes edits from a text field into a shared MutableStateFlow as TextChangeModel values
 * carrying the full text and the edit's position and lengths.
 */
package app.data;

import android.text.Editable;
import android.text.TextWatcher;

import com.quatalin.core.models.TextChangeModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextChangeWatcher implements TextWatcher {
    public final MutableStateFlow<TextChangeModel> textChanges;

    public TextChangeWatcher(MutableStateFlow<TextChangeModel> mutableStateFlow) {
        this.textChanges = mutableStateFlow;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Edits that replace as many chars as they insert are not published; for example, swapping
        // one char for another gives before 1 and count 1.
        if (before != count) {
            this.textChanges.setValue(new TextChangeModel(String.valueOf(charSequence), start, before, count));
        }
    }
}
