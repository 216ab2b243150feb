/*
 * Switches the search screen between its input layouts whenever the observed search type changes.
 * Each handled case passes a boolean to the same six flags, quranVisible, alriroVisible,
 * verseVisible, rootWordVisible, numberVisible and searchInVisible, and then does the work that
 * type needs: setting up the Quran or alriro search, posting a message pair, or giving a search
 * hint. Because every handled case writes all six flags, no flag from the previous type is left
 * over.
 */
package app.quran.search;

import androidx.databinding.Observable;

import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.quran.search.QuranSearchViewModel;

import kotlin.Pair;

public final class SearchTypeChangeCallback extends Observable.OnPropertyChangedCallback {
    public final QuranSearchViewModel viewModel;

    public SearchTypeChangeCallback(QuranSearchViewModel quranSearchViewModel) {
        this.viewModel = quranSearchViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        QuranSearchViewModel quranSearchViewModel = this.viewModel;
        SearchTypes searchTypes = quranSearchViewModel.searchType.b;
        // A null type returns before any flag is touched, so the previous layout stays as it was.
        if (searchTypes == null) {
            return;
        }
        switch (searchTypes) {
            case QURAN:
                quranSearchViewModel.quranVisible.k(true);
                quranSearchViewModel.alriroVisible.k(false);
                quranSearchViewModel.verseVisible.k(false);
                quranSearchViewModel.rootWordVisible.k(false);
                quranSearchViewModel.numberVisible.k(false);
                quranSearchViewModel.searchInVisible.k(true);
                // Only the QURAN case calls setupQuranSearch, and it does so after all six flags
                // are passed.
                quranSearchViewModel.setupQuranSearch();
                return;
            // All three alriro text searches share one layout and post the same message pair.
            case ALRIRO:
            case BY_ALRIRO_RAVI:
            case ALRIRO_ARABIC:
                quranSearchViewModel.quranVisible.k(false);
                quranSearchViewModel.alriroVisible.k(true);
                quranSearchViewModel.verseVisible.k(false);
                quranSearchViewModel.rootWordVisible.k(false);
                quranSearchViewModel.numberVisible.k(false);
                quranSearchViewModel.searchInVisible.k(true);
                quranSearchViewModel.messageEvent.i(new Pair<>(2132019209, 2132018221));
                return;
            // Number search keeps the alriro layout but passes true to numberVisible and false to
            // searchInVisible, and gives a fixed hint instead of posting the message pair.
            case BY_ALRIRO_NUMBER:
                quranSearchViewModel.quranVisible.k(false);
                quranSearchViewModel.alriroVisible.k(true);
                quranSearchViewModel.verseVisible.k(false);
                quranSearchViewModel.rootWordVisible.k(false);
                quranSearchViewModel.numberVisible.k(true);
                quranSearchViewModel.searchInVisible.k(false);
                quranSearchViewModel.searchHint.k("Search in Hadith by number");
                return;
            // Root word search is the only case that passes an empty hint.
            case BY_ROOT_WORD:
                quranSearchViewModel.quranVisible.k(false);
                quranSearchViewModel.alriroVisible.k(false);
                quranSearchViewModel.verseVisible.k(false);
                quranSearchViewModel.rootWordVisible.k(true);
                quranSearchViewModel.numberVisible.k(false);
                quranSearchViewModel.searchInVisible.k(false);
                quranSearchViewModel.searchHint.k("");
                return;
            // Verse search shows the number input and re-runs the alriro search setup.
            case BY_VERSE:
                quranSearchViewModel.quranVisible.k(false);
                quranSearchViewModel.alriroVisible.k(false);
                quranSearchViewModel.verseVisible.k(true);
                quranSearchViewModel.rootWordVisible.k(false);
                quranSearchViewModel.numberVisible.k(true);
                quranSearchViewModel.searchInVisible.k(false);
                quranSearchViewModel.setupAlriroSearch();
                return;
            // Any other SearchTypes value changes nothing.
            default:
                return;
        }
    }
}
