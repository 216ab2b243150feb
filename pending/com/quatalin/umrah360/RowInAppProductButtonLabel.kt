/*
 * Shows a product row's button label, which is the redeemed string when product.isRedeemed() is
 * true and the redeem string otherwise. The label's style comes from the theme Typography's k
 * field, with its third argument from rj.b_2.X(10, composer).
 */
package com.quatalin.umrah360

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.material.TypographyKt
import com.quatalin.R
import com.quatalin.core.models.InAppProduct
import hl.b_2
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import x1.s

class RowInAppProductButtonLabel(
    private val product: InAppProduct
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, ignored: Int) {
        // Drawing is skipped only when the mask with 0x51 equals 16 and composer.k() is true.
        if ((ignored and 0x0000_0051) == 16 && composer.k()) composer.A() else {
            // Each branch passes its own key to composer.t, and composer.F() runs after whichever
            // branch was taken.
            val label = if (product.isRedeemed()) {
                composer.t(-57457049)
                stringResource(R.string.redeemed)
            } else {
                composer.t(-57457010)
                stringResource(R.string.redeem)
            }
            composer.F()
            TextKt.b(label, null, b_2.n, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                s.a(
                    (composer.w(TypographyKt.a) as Typography).k,
                    0L,
                    rj.b_2.X(10, composer),
                    null, null, null, null, 262141
                ),
                composer, 384, 0, 32762)
        }
    }
}
