/*
 * Shows a dynamicCard with the status "Expired", a fixed date string, a warning icon, the
 * localized re-subscribe button text and a red accent.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import theme.AppColors

@Composable
fun expiredCard(modifier: Modifier) {

    // Clicks go to ProfileViewEmptyAction10, which does nothing.
    dynamicCard(
        modifier = modifier,
        status = "Expired",
        date = "04-08-2022",
        icon = R.drawable.warning_sign,
        buttonText = stringResource(R.string.re_subscribe),
        accentColor = AppColors.Red600,
        onClick = ProfileViewEmptyAction10,
    )
}
