/*
 * Handles clicks from the AI search results on behalf of a SearchAdapterManager, working through
 * that manager's QuranSearchViewModel. Each click first logs an "ai_search_click" analytics event.
 * Its parameters sit in a linked map, which keeps the order action, then value.
 */
package app.quran.search;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.search.QuranSearchViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class AiSearchCallback implements SearchUiAdapter.SearchClickListener {
   public final SearchAdapterManager owner;

   public AiSearchCallback(SearchAdapterManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onSearchItemClick(String deepLink, String type) {
      Intrinsics.checkNotNullParameter(deepLink, "deepLink");
      Intrinsics.checkNotNullParameter(type, "type");
      QuranSearchViewModel searchViewModel = this.owner.viewModel;
      Pair actionPair = new Pair("action", "feature");
      searchViewModel.analytics.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair[]{actionPair, new Pair("value", type)}), "ai_search_click"));
      // Publishing the deep link as a OneTimeValue lets an observer act on it once, even if the
      // observer attaches again.
      searchViewModel.oneTimeResult.setValue(new OneTimeValue(deepLink));
   }

   @Override
   public final void onSuggestionClick(String word, TranslationAndTafseer translation) {
      Intrinsics.checkNotNullParameter(word, "word");
      Intrinsics.checkNotNullParameter(translation, "translation");
      QuranSearchViewModel searchViewModel = this.owner.viewModel;
      Pair actionPair = new Pair("action", "on_suggestion");
      searchViewModel.analytics.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair[]{actionPair, new Pair("value", word)}), "ai_search_click"));
      // The text and translator are set before performSearch, so the search runs with the
      // suggested word and its translation.
      searchViewModel.searchText.set(word);
      searchViewModel.selectTranslator(translation);
      searchViewModel.performSearch();
   }
}
