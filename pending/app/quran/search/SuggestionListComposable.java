/*
 * Composable lambda that draws the search suggestion list from the captured list, click listener
 * and theme each time it is invoked, taking the composer from its first argument.
 */
package app.quran.search;

import androidx.compose.runtime.Composer;

import app.ads.ThemeHelper;

import com.quatalin.core.models.SearchUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuggestionListComposable implements Function2 {
    public final SearchUiModel.SuggestionList suggestionList;
    public final SearchUiAdapter.SearchClickListener config;
    public final ThemeHelper theme;

    public SuggestionListComposable(SearchUiModel.SuggestionList suggestionList, SearchUiAdapter.SearchClickListener config, ThemeHelper theme, int i) {
        this.suggestionList = suggestionList;
        this.config = config;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The last argument passed on is the result of Mg.h0_2.u(1), not the second invoke
        // argument.
        int changed = Mg.h0_2.u(1);
        SearchComposables.SearchSuggestionList(this.suggestionList, this.config, this.theme, composer, changed);
        return Unit.INSTANCE;
    }
}
