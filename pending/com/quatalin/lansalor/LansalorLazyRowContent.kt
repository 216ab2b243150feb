package com.quatalin.lansalor

import androidx.compose.foundation.lazy.b_2

import au.l_2

import kotlin.jvm.internal.Lambda

import pt.e_2

import tasbeehstate.LansalorScreenState

import y0.a_2

/**
 * Fills the row with one LansalorItemContent per entry of state.iconIds.
 */
internal class LansalorLazyRowContent(
    val state: LansalorScreenState
) : Lambda<e_2>(1), l_2<b_2, e_2> {
    override fun invoke(items: b_2): e_2 {
        val rounds = state.iconIds
        val contentType = LansalorItemDefaultContentType

        // The count is iconIds.size, so an empty list yields an empty row; every entry shares one
        // content type.
        items.b(
            rounds.size,
            null,
            LansalorItemContentType(rounds, contentType),
            a_2.c(true, -632812321, LansalorItemContent(rounds, state))
        )
        return e_2.a
    }
}
