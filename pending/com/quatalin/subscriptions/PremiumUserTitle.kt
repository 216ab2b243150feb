/*
 * Composable body for the premium-user prompt: it looks up the localized string, takes the title
 * style from appTypography(composer) and passes both, with a row-filling modifier, to TextKt.b.
 */
package com.quatalin.subscriptions

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import theme.appTypography

private class PremiumUserTitle : (Composer, Int) -> Unit {
    public override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; for example
        // changed = 2 gives 2 and 0xb = 2 and keeps the old output, while changed = 0 gives 0, so
        // the text is emitted again.
        if ((changed and 0xb) == 2 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Fills the remaining width of the row.
            val modifier: Modifier = ColumnScopeInstance.a.a(Modifier, 1f, true)
            TextKt.b(
                stringResource(R.string.become_a_premium_user_of_islam360),
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                appTypography(composer).title,
                composer,
                0,
                0,
                65532
            )
        }
    }
}
