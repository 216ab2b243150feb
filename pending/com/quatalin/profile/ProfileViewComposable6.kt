/*
 * Shows gracePeriodCard with a fixed date string, the localized manage-subscription text,
 * elevation 6.0F, a yellow accent and graceDays of 6.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import theme.AppColors

@Composable
fun expireSoonCard(
    modifier: Modifier
) {

    // The click callback is ProfileViewEmptyAction14, which does nothing.
    gracePeriodCard(
        modifier = modifier,
        date = "04-08-2022",
        buttonText = stringResource(R.string.manage_subscription),
        elevation = 6.0F,
        accentColor = AppColors.Yellow600,
        onClick = ProfileViewEmptyAction14,
        graceDays = 6
    )
}
