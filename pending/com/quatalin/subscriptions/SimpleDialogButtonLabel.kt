/*
 * Button label for a simple dialog: it picks the cancel or ok string by the captured isCancel flag
 * and passes it to TextKt.b with the current button text colour and the button typography.
 */
package com.quatalin.subscriptions

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors
import theme.appTypography

private class SimpleDialogButtonLabel(private val isCancel: Boolean) : (
    RowScope,
    Composer,
    Int
) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The skip check uses mask 0x51 and target 16; for example changed = 16 masks to 16 and,
        // when the composer is skipping, the existing label is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.b(
                stringResource(if (isCancel) {
                    R.string.cancel
                } else {
                    R.string.ok
                }),
                null,
                currentColors(composer).buttonText,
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
                appTypography(composer).button,
                composer,
                0,
                0,
                65530
            )
        }
    }
}
