/*
 * Renders subscriptionCard with only the modifier, so its other parameters keep their defaults.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun subscriptionLoading(
    modifier: Modifier
) {
    subscriptionCard(
        modifier = modifier
    )
}
