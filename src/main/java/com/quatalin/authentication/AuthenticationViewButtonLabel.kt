/*
 * Supplies a button label as RowScope content, using hard-coded black text instead of a string
 * resource.
 */
package com.quatalin.authentication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val AuthenticationViewButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        "Start using Exampleapp",
        color = Color.Black,
    )
}
