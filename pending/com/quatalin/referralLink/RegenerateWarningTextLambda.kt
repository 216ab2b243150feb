/*
 * Shows a localized warning, asking the user to regenerate their code before sharing it, as the
 * content of an animated-visibility block.
 */
package com.quatalin.referralLink

import a0.f_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentTheme
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The arity of 3 passed to Lambda matches the three parameters of Function3: the visibility scope,
 * the composer and an Int.
 */
internal object RegenerateWarningTextLambda : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * There is no skip check here, so every invocation emits the text again, styled with the
     * theme's warning color.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, intValue: Int) {
        // The style is a copy of one of the Material theme's text styles with its font size and
        // weight replaced. The size is computed through the same composer.
        TextKt.b(stringResource(R.string.regenerate_your_code_before_sharing_it_with_people), null,
                currentTheme(composer).palette.warningColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.a(MaterialTheme.a(composer).i, 0L, f_2.f(10, composer, 6), FontWeight.q, null, 0L, 0, 0, 0L, null, null, 16777209), composer, 0, 0,
                65530)
    }
}
