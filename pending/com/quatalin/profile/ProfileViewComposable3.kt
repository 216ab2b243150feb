/*
 * Delegates to profileHeader, passing the received modifier and null as the second argument.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun headerPlaceholder(
    modifier: Modifier
) {
    profileHeader(modifier, null)
}
