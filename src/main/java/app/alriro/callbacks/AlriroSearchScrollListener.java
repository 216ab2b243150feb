/*
 * Hides the soft keyboard and drops focus from the search field as soon as the user begins
 * dragging the results list, leaving other scroll states alone.
 */
package app.alriro.callbacks;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class AlriroSearchScrollListener extends RecyclerView.OnScrollListener {
    public final AppCompatAutoCompleteTextView searchInput;

    public AlriroSearchScrollListener(AppCompatAutoCompleteTextView searchInput) {
        this.searchInput = searchInput;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Hide the keyboard once the user starts dragging the list
        if (newState == 1) {
            AppCompatAutoCompleteTextView view = searchInput;
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Focus is cleared after the keyboard is hidden, so the field shows as unfocused.
            view.clearFocus();
        }
    }
}
