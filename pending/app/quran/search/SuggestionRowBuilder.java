/*
 * Supplies the content of the LazyRow in SearchSuggestionList. It registers one item per
 * suggestion and gives each item a composable built from the suggestion list, the click listener,
 * the theme resolver and the color. SearchSuggestionList caches an instance and builds a new one
 * only when one of those four values changes.
 */
package app.quran.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ads.ThemeResolver;

import com.quatalin.core.models.SearchUiModel;
import com.quatalin.quran.search.ItemSearchSuggestionListKt$ItemSearchSuggestionList$1$invoke$lambda$3$lambda$2$lambda$1$$inlined$itemsIndexed$default$2;
import com.quatalin.quran.search.ItemSearchSuggestionListKt$ItemSearchSuggestionList$1$invoke$lambda$3$lambda$2$lambda$1$$inlined$itemsIndexed$default$3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionRowBuilder implements Function1 {
    public final SearchUiModel.SuggestionList list;
    public final SearchUiAdapter.SearchClickListener listener;
    public final ThemeResolver themeHelper;
    public final long color;

    public SuggestionRowBuilder(SearchUiModel.SuggestionList suggestionList, SearchUiAdapter.SearchClickListener searchClickListener, ThemeResolver themeResolver, long j2) {
        this.list = suggestionList;
        this.listener = searchClickListener;
        this.themeHelper = themeResolver;
        this.color = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.d_2 scope = (androidx.compose.foundation.lazy.d_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        // The list is read on every invoke, so the item count matches getSuggestions() at that
        // moment. An empty list registers zero items.
        List<SearchUiModel.SuggestionModel> suggestions = this.list.getSuggestions();
        // color is the dark-mode-dependent primaryColor from SearchSuggestionList, shared by all
        // items rather than chosen per item. The ComposableLambdaImpl key -1091073711 is a
        // constant and the same on every invoke.
        scope.a(suggestions.size(), null, new ItemSearchSuggestionListKt$ItemSearchSuggestionList$1$invoke$lambda$3$lambda$2$lambda$1$$inlined$itemsIndexed$default$2(suggestions), 
                 new ComposableLambdaImpl(true, (-1091073711), new ItemSearchSuggestionListKt$ItemSearchSuggestionList$1$invoke$lambda$3$lambda$2$lambda$1$$inlined$itemsIndexed$default$3(suggestions, this.listener, this.themeHelper, this.color)));
        return Unit.INSTANCE;
    }
}
