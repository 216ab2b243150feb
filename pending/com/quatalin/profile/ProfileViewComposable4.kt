/*
 * Shows a dynamicCard with the status "On Hold", a fixed date string, a hold icon, the localized
 * manage-subscription text and a yellow accent.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import theme.AppColors

@Composable
fun holdCard(modifier: Modifier) {

    // Clicks go to ProfileViewEmptyAction12, whose invoke is empty.
    dynamicCard(
        modifier = modifier,
        status = "On Hold",
        date = "04-08-2022",
        icon = R.drawable.hold_sign,
        buttonText = stringResource(R.string.manage_subscription),
        accentColor = AppColors.Yellow600,
        onClick = ProfileViewEmptyAction12,
    )
}
