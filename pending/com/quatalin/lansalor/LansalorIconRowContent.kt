/*
 * Supplies the background picker's LazyRow content: one item per entry of viewModel.backgrounds,
 * each drawn by one shared LansalorItemContent.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.lazy.LazyListScope
import viewmodel.TasbeehViewModel

internal class LansalorIconRowContent(private val viewModel: TasbeehViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items: List<Int> = viewModel.backgrounds
        val itemContent = LansalorItemContent(items, viewModel)
        // A null key leaves items keyed by position.
        scope.items(items.size, key = null) { index ->
            itemContent(this, index)
        }
    }
}
