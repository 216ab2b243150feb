/*
 * Replays a LifeTimeCard call: it keeps the five arguments and a flag word, then passes them on
 * with the Composer it is given.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LifeTimeCardArgs(
    val modifier: Modifier,
    val primaryColor: Long,
    val secondaryColor: Long,
    val label: String,
    val extraInt: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0x1 is set on the stored flags before updateChangedFlags adjusts them for the card's
        // last argument.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        LifeTimeCard(
            modifier,
            primaryColor,
            secondaryColor,
            label,
            extraInt,
            composer,
            updatedFlags
        )
    }
}
