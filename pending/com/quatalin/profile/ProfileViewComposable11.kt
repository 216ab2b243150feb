/*
 * Delegates to profileHeader with the caller's modifier and null as the second argument.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun lifeTimeCard(
    modifier: Modifier
) {

    profileHeader(modifier, null)
}
