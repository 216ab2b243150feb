/*
 * Delegates to profileHeader with the received modifier and null for the second argument.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun headerNoUser(
    modifier: Modifier
) {

    profileHeader(modifier, null)

}
