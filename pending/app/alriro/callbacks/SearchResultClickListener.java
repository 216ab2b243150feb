/*
 * Turns a click on a search result row into a view model call with the row's position and the
 * result's book name, both fixed when the listener is created at bind time.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class SearchResultClickListener implements View.OnClickListener {
    public final QuranSearchViewModel viewModel;
    public final int position;
    public final AlriroWithTranslation translation;

    public SearchResultClickListener(QuranSearchViewModel quranSearchViewModel, int i1, AlriroWithTranslation alriroWithTranslation) {
        this.viewModel = quranSearchViewModel;
        this.position = i1;
        this.translation = alriroWithTranslation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only the book name is passed on, not the whole result.
        this.viewModel.onSearchResultClicked(this.position, this.translation.getBookName());
    }
}
