/*
 * Stores a claimed count and two flag values, and on each invocation calls RemainingStreaksCard
 * with them, ignoring the incoming integer.
 */
package com.quatalin.umrah360

import androidx.compose.runtime.Composer

class RemainingStreaksCardRecomposer(
    private val streaksClaimed: Int,
    private val changedFlags: Int,
    private val modifierFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is always set on the stored changed flags, while modifierFlags pass
        // through unchanged.
        RemainingStreaksCard(
            streaksClaimed,
            changedFlags or 1,
            modifierFlags,
            composer
        )
    }
}
