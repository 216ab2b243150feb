/*
 * Renders loginHeader with the caller's modifier and the do-nothing ProfileViewEmptyAction1
 * callback.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun loginHeaderContent(
    modifier: Modifier,
) {
    loginHeader(modifier, ProfileViewEmptyAction1)
}
