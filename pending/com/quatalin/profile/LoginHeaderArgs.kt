/*
 * Replays a LoginHeader call from the stored modifier, click callback and flag word, using the
 * Composer given to invoke.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LoginHeaderArgs(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0x1 is forced on before updateChangedFlags adjusts the stored flags.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        LoginHeader(
            modifier,
            onClick,
            composer,
            updatedFlags
        )
    }
}
