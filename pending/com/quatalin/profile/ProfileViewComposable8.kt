package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun loginSectionContent(
    modifier: Modifier,
) {
    // Calls loginSection with no arguments, so all of its defaults apply.
    loginSection()
}
