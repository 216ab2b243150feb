/*
 * Shows a dynamicCard with a badge icon, empty status and date, the localized active label and a
 * green accent.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import theme.AppColors

@Composable
fun activeCard(modifier: Modifier) {

    // No title is passed, so dynamicCard's default title applies; clicks do nothing.
    dynamicCard(
        modifier = modifier,
        status = "",
        date = "",
        icon = R.drawable.badge,
        buttonText = stringResource(R.string.active),
        accentColor = AppColors.Green600,
        onClick = ProfileViewEmptyAction8,
    )

}
