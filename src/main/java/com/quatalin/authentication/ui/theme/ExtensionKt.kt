/*
 * Compose helpers that read the theme colors from LocalColors, paint a linear gradient background
 * between two offsets (with a default lower-left to upper-right pair), and flip content
 * horizontally under right-to-left layout.
 */
package com.quatalin.authentication.ui.theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import designsystem.ThemeColors

/**
 * Reads a CompositionLocal, so it only works during composition.
 */
@Composable
fun currentColors(): ThemeColors = LocalColors.current

fun Modifier.diagonalGradientBackground(colors: List<Color>, start: Offset, end: Offset): Modifier {
    return this.background(Brush.linearGradient(colors, start, end))
}

fun Modifier.diagonalGradientBackgroundDefault(colors: List<Color>): Modifier {
    // The offsets are fixed pixels, not scaled to the element's size.
    return diagonalGradientBackground(colors, Offset(0.0f, 2000f), Offset(800.0f, 0f))
}

fun Modifier.mirror(): Modifier {
    // composed is needed to read LocalLayoutDirection here. scale(-1f, 1f) flips it horizontally, and only
    // in RTL.
    return composed {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        if (isRtl) {
            scale(-1f, 1f)
        } else {
            this
        }
    }
}
