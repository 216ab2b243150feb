/*
 * Calls profileHeader with only the named user argument set to null, so its other parameters take
 * their defaults.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun monthlyCard(modifier: Modifier) {

    profileHeader(user = null)
}
