/*
 * Delegates to profileHeader, passing the caller's modifier and a null second argument.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun headerLoggedInError(
    modifier: Modifier
) {

    profileHeader(modifier, null)

}
