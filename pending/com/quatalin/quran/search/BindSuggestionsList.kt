/*
 * Builds a deferred composable that renders a search suggestion list with the given callbacks.
 */
package com.quatalin.quran.search

import androidx.compose.runtime.Composable
import com.quatalin.core.models.SearchUiModel
import searchadapter.Callbacks

/**
 * Nothing is drawn here; the returned lambda must be invoked inside a composition to render.
 */
internal fun BindSuggestionsList(
    list: SearchUiModel.SuggestionList,
    callbacks: Callbacks
): @Composable () -> Unit = {
    ItemSearchSuggestionList(
        suggestionsList = list,
        listener = callbacks.listener,
        themeHelper = callbacks.themeHelper
    )
}
