/*
 * Navigation slot content for a top app bar: it derives a modifier from the row scope and passes
 * it, the onNavigateClick callback and a stored content lambda to IconButtonKt.a, together with
 * bits taken from outerChanged.
 */
package com.quatalin.subscriptions

import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope

private class TopAppBarNavigationIcon(
    private val outerChanged: Int,
    private val onNavigateClick: () -> Unit
) : (RowScope, Composer, Int) -> Unit {
    public override operator fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int = changed
        // With no rowScope bits from the caller, dirty gains 4 if rowScope changed and 2 if not;
        // changed = 16 with an unchanged scope gives 18, which matches the skip check below.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(rowScope)) 4 else 2)
        }

        if ((dirty and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = a4.a_2.l(
                rowScope.b(Modifier, c1.a_2.a_3.j),
                7.dp,
                (-7).dp
            )
            IconButtonKt.a(
                onNavigateClick,
                modifier,
                false,
                null,
                `ComposableSingletons$SubscriptionViewKt`.`lambda-1`,
                composer,
                (outerChanged shr 12 and 0xe) or 0x6000,
                12
            )
        }
    }
}
