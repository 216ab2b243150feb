/*
 * Renders the localized start-using string as white text in the theme's button typography.
 */
package com.quatalin.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import colors.AppColors

/**
 * As a RowScope extension, it can only be called inside a Row-scoped lambda, such as a Material
 * Button's content.
 */
@Composable
fun RowScope.startUsingButtonText() {

    Text(
        text = stringResource(R.string.start_using_islam360),
        color = AppColors.White,
        style = MaterialTheme.typography.button
    )
}
