/*
 * Replays a ProgressView call with the stored modifier, progress value, extra integer and flag
 * word on the Composer it is given.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ProgressViewArgs(
    val modifier: Modifier,
    val progress: Float,
    val extraInt: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0x1 is set on the stored flags before updateChangedFlags adjusts them.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        ProgressView(
            modifier,
            progress,
            extraInt,
            composer,
            updatedFlags
        )
    }
}
