package designsystem

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * One prayer-time theme in light or dark form: the Material colours plus the app's own accent,
 * header gradient, surface, text and background colours.
 */
class ThemeColors(
    val materialColors: Colors,
    val accentColor: Color,
    val accentVariantColor: Color,
    val gradientColors: List<Color>,
    val surfaceColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
    val neutralColor: Color,
    val neutralVariantColor: Color,
    val highlightColor: Color
) {
    val isDark: Boolean
        get() = !materialColors.isLight
}
