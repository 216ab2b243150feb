/*
 * Composable content lambda that draws a suggestion list with the listener and theme helper taken
 * from a SuggestionListHolder, passing 0 as the last argument.
 */
package app.quran.search;

import androidx.compose.runtime.Composer;

import app.ads.ThemeHelper;

import com.quatalin.core.models.SearchUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuggestionListContent implements Function2 {
    public final SearchUiModel.SuggestionList suggestionList;
    public final SearchUiAdapter.SuggestionListHolder config;

    public SuggestionListContent(SearchUiModel.SuggestionList suggestionList, SearchUiAdapter.SuggestionListHolder config) {
        this.suggestionList = suggestionList;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the low two bits of the second argument equal 2 and composer.i() is true;
        // for example 6 gives 6&3=2 and 2^2=0, so composer.i() decides, while 1 gives 3 and always
        // draws.
        if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composer.i()) {
            SearchUiAdapter.SuggestionListHolder config = this.config;
            SearchUiAdapter.SearchClickListener listener = config.listener;
            ThemeHelper themeHelper = config.themeHelper;
            SearchComposables.SearchSuggestionList(this.suggestionList, listener, themeHelper, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
