package com.quatalin.referralLink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import d2.d_2
import kotlin.jvm.internal.Lambda
import s0.s_2

internal object CancelLabelLambda : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    /**
     * The row scope is not used; the label is a single text child.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, intValue: Int) {
        // The label is redrawn unless the composer may skip and the masked flags equal 16; then
        // the previous output is kept.
        if ((intValue and 81) != 16 || !composer.skipping) {
            TextKt.b(d_2.s(R.string.cancel, composer), null, currentTheme(composer).buttonTextColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, s_2.a(composer).k, composer, 0, 0, 65530)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
