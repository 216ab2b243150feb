/*
 * Click handler for a search result row. Root-word searches are ignored here; for every other
 * search type it may log an analytics event, then always selects the tapped position, refreshes
 * the results and posts NAVIGATE_TO_READING_QURAN. After the search type check, the view model
 * used is the one belonging to the SearchAdapterManager that is the holder listener's target, not
 * the field. quranSearchParams must be non-null for any logging.
 */
package app.quran.search;

import android.view.View;

import app.analytics.AnalyticsLogger;
import app.analytics2.ContentRouter;

import com.quatalin.core.common.enums.SearchTypes;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.quran.search.QuranSearchViewModel;

import com.quatalin.core.common.enums.QuranEvents;
import app.data.OneTimeValue;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SearchResultClickListener implements View.OnClickListener {
    public final QuranSearchViewModel viewModel;
    public final SearchResultsAdapter.SearchResultViewHolder holder;
    public final int position;

    public SearchResultClickListener(QuranSearchViewModel viewModel, SearchResultsAdapter.SearchResultViewHolder holder, int position) {
        this.viewModel = viewModel;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.viewModel.searchType.get() != SearchTypes.BY_ROOT_WORD) {
            SearchAdapterManager manager = (SearchAdapterManager) this.holder.listener.target;
            // isLoaded picks the event: true logs ai_search_click for the tapped QuranModel, false
            // logs click_on_quran_search_result with the query and translation name.
            boolean isLoaded = manager.isLoaded();
            QuranSearchViewModel viewModel = manager.viewModel;
            QuranSearchParams params = viewModel.quranSearchParams;
            int i = this.position;
            if (params != null) {
                if (isLoaded) {
                    List<QuranModel> arrayList = viewModel.getQuranModels();
                    if (arrayList != null) {
                        // position must lie within getQuranModels(), or get throws
                        // IndexOutOfBoundsException; a null entry skips logging.
                        QuranModel quranModel = arrayList.get(i);
                        if (quranModel != null) {
                            ContentRouter contentRouter = viewModel.analytics;
                            Pair[] pairArr = new Pair[2];
                            pairArr[0] = new Pair("action", "search_result");
                            // For example, surat 2, ayat 255 gives the value string "2 255".
                            String value = quranModel.getSuratId() + " " + quranModel.getAyatNumber();
                            pairArr[1] = new Pair("value", value);
                            AnalyticsLogger.logEvent("ai_search_click", MapsKt.linkedMapOf(pairArr), contentRouter);
                        }
                    }
                } else {
                    TranslationAndTafseer translation = viewModel.requireSearchParams().getTranslation();
                    if (translation != null) {
                        String name = translation.name();
                        if (name != null) {
                            AnalyticsLogger.logEvent("click_on_quran_search_result", MapsKt.linkedMapOf(new Pair("query", viewModel.requireSearchParams().getQuery()), new Pair("translation", name)), viewModel.analytics);
                        }
                    }
                }
            }
            // Opens the results in the reader whether or not an event was logged.
            viewModel.setSelectedPosition(i);
            // The selected position is set before the refresh, and both happen before the
            // navigation event is posted.
            viewModel.updateQuranSearchResults();
            viewModel.navigateToReadingEvent.setValue(new OneTimeValue<>(QuranEvents.NAVIGATE_TO_READING_QURAN));
        }
    }
}
