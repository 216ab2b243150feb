package designsystem

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * One prayer-time theme in light or dark form: the Material colours plus the app's own accent,
 * header gradient, surface, text and background colours. The colour getters keep plain JVM names,
 * so the Java composables can read them (getTextColor() gives the packed colour as a long).
 */
class ThemeColors(
    val materialColors: Colors,
    @get:JvmName("getAccentColor") val accentColor: Color,
    @get:JvmName("getAccentVariantColor") val accentVariantColor: Color,
    val gradientColors: List<Color>,
    @get:JvmName("getSurfaceColor") val surfaceColor: Color,
    @get:JvmName("getTextColor") val textColor: Color,
    @get:JvmName("getBackgroundColor") val backgroundColor: Color,
    @get:JvmName("getNeutralColor") val neutralColor: Color,
    @get:JvmName("getNeutralVariantColor") val neutralVariantColor: Color,
    @get:JvmName("getHighlightColor") val highlightColor: Color
) {
    val isDark: Boolean
        get() = !materialColors.isLight
}
