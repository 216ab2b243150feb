/*
 * Fills a lazy row from a screen state: when called with a LazyListScope, it adds one composable
 * item for each entry of the state's icon ids.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.lazy.LazyListScope

import kotlin.Function1

import kotlin.jvm.internal.Lambda

import kotlin.Unit

import tasbeehstate.LansalorScreenState

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fills the row with one LansalorItemContent per entry of state.iconIds.
 */
internal class LansalorLazyRowContent(
    val state: LansalorScreenState
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(items: LazyListScope): Unit {
        // This list is read once, so the item count, the content type and the content all use the
        // same list.
        val rounds = state.iconIds
        val contentType = LansalorItemDefaultContentType

        // A null key ties each item to its position, not its entry. An empty list adds no items.
        items.items(
            rounds.size,
            null,
            LansalorItemContentType(rounds, contentType),
            composableLambdaInstance(-632812321, true, LansalorItemContent(rounds, state))
        )
        return Unit
    }
}
