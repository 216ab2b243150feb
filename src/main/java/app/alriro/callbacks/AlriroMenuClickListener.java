/*
 * Click listener whose kind picks the action. Kind 0 closes the list fragment's menu through its
 * view model, kind 1 opens an autocomplete field's dropdown, and any other kind passes a search
 * result's text to that holder's click listener.
 */
package app.alriro.callbacks;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.quatalin.alriro.AlriroListFragment;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.quran.search.SearchResultsAdapter;

public final class AlriroMenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind; // selects how target is cast and which action runs

    public AlriroMenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            AlriroListFragment fragment = (AlriroListFragment) target;
            AlriroViewModel viewModel = fragment.getViewModel();
            viewModel.closeMenu();
        } else if (kind == 1) {
            AutoCompleteTextView autoComplete = (AutoCompleteTextView) target;
            autoComplete.showDropDown();
        } else {
            SearchResultsAdapter.SearchResultViewHolder holder = (SearchResultsAdapter.SearchResultViewHolder) target;
            // The text is read from the binding at click time, so the listener gets whatever the
            // holder currently shows, not what it showed when the listener was created.
            holder.clickListener.onItemClick(holder.binding.searchText.getText().toString());
        }
    }
}
