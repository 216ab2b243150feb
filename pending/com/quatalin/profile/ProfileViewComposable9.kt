/*
 * Forwards the caller's modifier straight to footerPlaceholder and adds nothing else.
 */
package com.quatalin.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun footerPlaceholderContent(
    modifier: Modifier,
) {
    footerPlaceholder(modifier)
}
