/*
 * Passes the modifier and event callback unchanged to ProfileWarningScreenContent and adds no
 * behavior of its own.
 */
package com.quatalin.profiledeletion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProfileWarningScreen(
    modifier: Modifier,
    onEvent: (ProfileDeletionEvent) -> Unit
) {
    ProfileWarningScreenContent(
        modifier,
        onEvent,
    )
}
