package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun loginSectionContent(
    modifier: Modifier,
) {
    // Passes only the modifier to loginSection, so its other defaults apply.
    loginSection(modifier = modifier)
}
