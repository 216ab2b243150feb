/*
 * Draws the back-arrow drawable as an icon with no content description, tinted with the current
 * theme's accent color.
 */
package com.quatalin.referralLink

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme

internal object ArrowBackIconLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(painterResource(R.drawable.ic_arrow_back), null, tint = currentTheme().accentColor)
    }
}
