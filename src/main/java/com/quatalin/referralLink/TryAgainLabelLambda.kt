/*
 * Renders the localized try-again string as text in the button style, colored with the current
 * theme's onPrimary color. It serves as the row content for the shared tryAgainButton lambda.
 */
package com.quatalin.referralLink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme

/**
 * Declared as a singleton object, so tryAgainButton always calls the same instance.
 */
internal object TryAgainLabelLambda : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(stringResource(R.string.try_again), color = currentTheme().materialColors.onPrimary, style = MaterialTheme.typography.button)
    }
}
