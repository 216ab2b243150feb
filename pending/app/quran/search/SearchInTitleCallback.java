/*
 * Responds to a property change by looking up the SearchInModel at the view model's current
 * searchInIndex and routing on its title. A model with no title hands its own search types to
 * searchType; a titled model instead gives searchInIndex either 1 or 5.
 */
package app.quran.search;

import androidx.databinding.Observable;

import com.quatalin.core.models.SearchInModel;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class SearchInTitleCallback extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public SearchInTitleCallback(QuranSearchViewModel quranSearchViewModel) {
        this.viewModel = quranSearchViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        QuranSearchViewModel quranSearchViewModel = this.viewModel;
        SearchInModel searchInModel = (SearchInModel) quranSearchViewModel.searchInModels.get(quranSearchViewModel.searchInIndex.b);
        if (searchInModel.getTitle() == null) {
            quranSearchViewModel.searchType.k(searchInModel.getSearchTypes());
        } else if (Yg.m_2.j(searchInModel.getTitle(), "quran", true)) {
            quranSearchViewModel.searchInIndex.k(1);
        } else {
            quranSearchViewModel.searchInIndex.k(5);
        }
    }
}
