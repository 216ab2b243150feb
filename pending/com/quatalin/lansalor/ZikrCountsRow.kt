/*
 * Fills a lazy list with one item per entry of the screen state's countOptions. All items share
 * one ZikrCountItemContent, get no key, and get a null content type through ItemLookup and
 * NullItemKey.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.lazy.LazyListScope
import com.quatalin.core.models.LansalorModel
import state.TasbeehScreenState

internal class ZikrCountsRow(private val viewModel: TasbeehScreenState, private val model: LansalorModel?) :
    (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        val items = viewModel.countOptions
        val content = ZikrCountItemContent(items, viewModel, model, c0.h_2.a)
        it.items(items.size, null, ItemLookup(items, NullItemKey)) { index -> content(this, index) }
    }
}
