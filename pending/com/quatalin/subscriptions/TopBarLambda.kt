/*
 * Places a close icon button in the top bar row that calls onBack when pressed, aligned to the
 * row's top and nudged 7dp right and 7dp up.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TopBarLambda(
    val onBack: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // With no change bits given for the row scope, asks the composer whether it changed and
        // records the result in dirty.
        if (changed and 0xe == 0) {
            dirty = dirty or (if (composer.changed(rowScope)) 4 else 2)
        }
        // Skips only when the recorded flags show nothing changed and the composer permits
        // skipping.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconButton(
                onClick = onBack,
                modifier =
                    with(rowScope) {
                        Modifier.align(Alignment.Top)
                    }.offset(
                        7.dp,
                        (-7).dp,
                    ),
                content = {
                    Icon(Icons.Filled.Close, contentDescription = null)
                },
            )
        }
    }
}
