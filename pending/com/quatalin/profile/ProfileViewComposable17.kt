/*
 * Delegates to profileHeader with the caller's modifier and a null second argument.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun headerLoggedIn(
    modifier: Modifier,
) {

    profileHeader(modifier, null)

}
