/*
 * Replays a SubscriptionCard call. The modifier, text, three colours, extra integer and click
 * callback are kept in fields and passed back unchanged with the given Composer.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SubscriptionCardArgs(
    val modifier: Modifier,
    val text: String,
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val extraInt: Int,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0x1 is forced on before updateChangedFlags adjusts the stored flag word for the
        // card's last argument.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        SubscriptionCard(
            modifier,
            text,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            extraInt,
            onClick,
            composer,
            updatedFlags
        )
    }
}
