/*
 * Composable wrapper that renders a suggestion list by passing it, together with the holder's
 * listener and themeHelper, to ItemSearchSuggestionList.
 */
package com.quatalin.quran.search

import androidx.compose.runtime.Composable
import com.quatalin.core.models.SearchUiModel

internal class SearchSuggestionsListViewHolderBind1(
    private val suggestionList: SearchUiModel.SuggestionList,
    private val holder: FeatureSearchAdapter.SearchSuggestionsListViewHolder
) {
    @Composable
    operator fun invoke() {
        ItemSearchSuggestionList(
            suggestionList,
            holder.listener,
            holder.themeHelper
        )
    }
}
