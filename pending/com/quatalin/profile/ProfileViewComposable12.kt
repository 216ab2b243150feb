/*
 * Shows a dynamicCard with fixed title text, empty status and date, a star icon, the localized
 * active label and a green accent.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R
import theme.AppColors

@Composable
fun proCard(
    modifier: Modifier
) {

    // The click goes to ProfileViewEmptyAction4, whose invoke is empty.
    dynamicCard(
        modifier = modifier,
        title = "3 Years Pro",
        status = "",
        date = "",
        icon = R.drawable.star,
        buttonText = stringResource(R.string.active),
        accentColor = AppColors.Green600,
        onClick = ProfileViewEmptyAction4,
    )

}
