/*
 * Holds the arguments of one SearchSuggestionItem call and, when invoked with a composer, runs
 * that call again with them. The Integer argument is unboxed but not used.
 */
package app.quran.search;

import app.ads.ThemeResolver;
import app.types.ValueUtils;

import com.quatalin.core.models.SearchUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuggestionItemLambda implements Function2 {
    public final SearchUiModel.SuggestionModel suggestion;
    public final int index;
    public final SearchUiAdapter.SearchClickListener listener;
    public final ThemeResolver themeHelper;
    public final long color;
    public final int flags;

    public SuggestionItemLambda(SearchUiModel.SuggestionModel suggestionModel, int i, SearchUiAdapter.SearchClickListener searchClickListener, ThemeResolver themeResolver, long value, int i2) {
        this.suggestion = suggestionModel;
        this.index = i;
        this.listener = searchClickListener;
        this.themeHelper = themeResolver;
        this.color = value;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object intBox) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        ((Integer) intBox).intValue();
        // The stored flags get their lowest bit set and pass through
        // ValueUtils.updateChangedFlags. In SearchSuggestionItem a set lowest bit keeps the skip
        // test from matching, as long as the bit remains set.
        SearchComposables.SearchSuggestionItem(this.suggestion, 
                this.index, this.listener, this.themeHelper, 
                this.color, composer, ValueUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
