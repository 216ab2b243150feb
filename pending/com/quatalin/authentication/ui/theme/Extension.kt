/*
 * Compose helpers for theming: two modifiers paint a linear gradient background, a read-only
 * composable getter exposes the current localColors value, and a modifier mirrors content in
 * right-to-left layouts.
 */
package com.quatalin.authentication.ui.theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import colors.AppColors

fun Modifier.diagonalGradientBackground(
    colors: List<Color>,
    startOffset: Offset,
    endOffset: Offset
): Modifier {
    return background(
        brush = Brush.linearGradient(
            colors = colors,
            start = startOffset,
            end = endOffset
        )
    )
}

fun Modifier.diagonalGradientBackgroundDefault(
    colors: List<Color>
): Modifier {
    return diagonalGradientBackground(
        colors,
        Offset(0f, 2000f),
        Offset(800f, 0f)
    )
}

val currentTheme: AppColors
    @Composable
    @ReadOnlyComposable
    get() = localColors.current


// Flips the content horizontally when the layout direction is right-to-left.
fun Modifier.mirror(): Modifier = composed {

    if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        // Negative x scale flips around the element's centre, so content stays in place.
        scale(-1f, 1f)
    } else {
        // Inside composed, this is the empty Modifier receiver, so left-to-right adds nothing.
        this
    }
}
