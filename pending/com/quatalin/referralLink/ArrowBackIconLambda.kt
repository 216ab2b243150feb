package com.quatalin.referralLink

import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import kotlin.jvm.internal.Lambda
import p2.b_2

/**
 * Stateless singleton, so the same instance can back the shared arrowBackIcon wrapper without
 * holding per-call state.
 */
internal object ArrowBackIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The icon is emitted unless the composer is skipping and the flags equal 2; then the
        // whole group is skipped.
        if ((i and 11) != 2 || !composer.skipping) {
            IconKt.a(b_2.a(R.drawable.ic_arrow_back, composer, 6), null, null, currentTheme(composer).iconColor, composer, 56, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
