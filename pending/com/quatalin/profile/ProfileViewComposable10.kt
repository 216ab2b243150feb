/*
 * Draws subscriptionActionCard with the caller's modifier; its button click runs
 * ProfileViewEmptyAction2, which does nothing.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun subscriptionErrorState(
    modifier: Modifier
) {
    subscriptionActionCard(
        modifier = modifier,
        onButtonClick = ProfileViewEmptyAction2
    )
}
