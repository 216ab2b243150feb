/*
 * Defines the light and dark color sets for five named themes (Default, Zuhr, Asr, Magrib and
 * Isha) and the composables that apply them. Each color set is a ThemeColors built positionally
 * from shared palette constants, so the sets differ only in their gradient list and, for Magrib
 * and Isha, the surface passed fifth. Each theme composable picks the dark or light set from its
 * flag, exposes the whole set through LocalColors, and hands its Material palette to
 * MaterialTheme. Content therefore reads extra theme colors from LocalColors and standard colors,
 * typography and shapes from MaterialTheme.
 */
package com.quatalin.authentication.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import designsystem.AppShapes
import designsystem.AsrDarkGradient1
import designsystem.AsrDarkGradient2
import designsystem.AsrDarkGradient3
import designsystem.AsrLightGradient1
import designsystem.AsrLightGradient2
import designsystem.AsrLightGradient3
import designsystem.DarkAccent
import designsystem.DarkAccentVariant
import designsystem.DarkSurface
import designsystem.DarkText
import designsystem.DefaultDarkGradient1
import designsystem.DefaultDarkGradient2
import designsystem.DefaultDarkGradient3
import designsystem.DefaultLightGradient1
import designsystem.DefaultLightGradient2
import designsystem.DefaultLightGradient3
import designsystem.EveningSurface
import designsystem.HighlightColor
import designsystem.IshaDarkGradient1
import designsystem.IshaDarkGradient2
import designsystem.IshaLightGradient1
import designsystem.IshaLightGradient2
import designsystem.LightAccent
import designsystem.LightAccentVariant
import designsystem.LightBackground
import designsystem.LightSurface
import designsystem.LightText
import designsystem.MagribDarkGradient1
import designsystem.MagribDarkGradient2
import designsystem.MagribLightGradient1
import designsystem.MagribLightGradient2
import designsystem.NeutralColor
import designsystem.NeutralVariantColor
import designsystem.ThemeColors
import designsystem.ZuhrDarkGradient1
import designsystem.ZuhrDarkGradient2
import designsystem.ZuhrLightGradient1
import designsystem.ZuhrLightGradient2
import designsystem.ZuhrLightGradient3
import theme.appTypography

/**
 * Only the surface is overridden, so every other Material slot keeps the library's light defaults;
 * all five light sets share this palette as their materialColors.
 */
private val LightColorPalette = lightColors(surface = LightSurface)

/**
 * Because only the surface is set, this palette's background is the library's dark default, and
 * every dark set reuses that value as its seventh argument.
 */
private val DarkColorPalette = darkColors(surface = DarkSurface)

/**
 * Every dark set passes the same arguments except the gradient list and the fifth (surface)
 * argument, so a shared color change means editing each set.
 */
val DefaultDarkColors = ThemeColors(
    DarkColorPalette,
    DarkAccent,
    DarkAccentVariant,
    listOf(DefaultDarkGradient1, DefaultDarkGradient2, DefaultDarkGradient3),
    DarkSurface,
    DarkText,
    DarkColorPalette.background,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

/**
 * Light sets pass LightBackground explicitly rather than reading it from the palette, and take
 * DarkSurface in the fifth position, the same value the dark Default, Zuhr and Asr sets use.
 */
val DefaultLightColors = ThemeColors(
    LightColorPalette,
    LightAccent,
    LightAccentVariant,
    listOf(DefaultLightGradient1, DefaultLightGradient2, DefaultLightGradient3),
    DarkSurface,
    LightText,
    LightBackground,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

/**
 * The Zuhr dark gradient has two stops while its light counterpart has three, so code that reads
 * the gradient list should not assume a fixed length.
 */
val ZuhrDarkColors = ThemeColors(
    DarkColorPalette,
    DarkAccent,
    DarkAccentVariant,
    listOf(ZuhrDarkGradient1, ZuhrDarkGradient2),
    DarkSurface,
    DarkText,
    DarkColorPalette.background,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

val ZuhrLightColors = ThemeColors(
    LightColorPalette,
    LightAccent,
    LightAccentVariant,
    listOf(ZuhrLightGradient1, ZuhrLightGradient2, ZuhrLightGradient3),
    DarkSurface,
    LightText,
    LightBackground,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

val AsrDarkColors = ThemeColors(
    DarkColorPalette,
    DarkAccent,
    DarkAccentVariant,
    listOf(AsrDarkGradient1, AsrDarkGradient2, AsrDarkGradient3),
    DarkSurface,
    DarkText,
    DarkColorPalette.background,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

val AsrLightColors = ThemeColors(
    LightColorPalette,
    LightAccent,
    LightAccentVariant,
    listOf(AsrLightGradient1, AsrLightGradient2, AsrLightGradient3),
    DarkSurface,
    LightText,
    LightBackground,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

/**
 * Magrib and Isha use EveningSurface as their fifth argument in both modes, in place of
 * DarkSurface.
 */
val MagribDarkColors = ThemeColors(
    DarkColorPalette,
    DarkAccent,
    DarkAccentVariant,
    listOf(MagribDarkGradient1, MagribDarkGradient2),
    EveningSurface,
    DarkText,
    DarkColorPalette.background,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

val MagribLightColors = ThemeColors(
    LightColorPalette,
    LightAccent,
    LightAccentVariant,
    listOf(MagribLightGradient1, MagribLightGradient2),
    EveningSurface,
    LightText,
    LightBackground,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

val IshaDarkColors = ThemeColors(
    DarkColorPalette,
    DarkAccent,
    DarkAccentVariant,
    listOf(IshaDarkGradient1, IshaDarkGradient2),
    EveningSurface,
    DarkText,
    DarkColorPalette.background,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

val IshaLightColors = ThemeColors(
    LightColorPalette,
    LightAccent,
    LightAccentVariant,
    listOf(IshaLightGradient1, IshaLightGradient2),
    EveningSurface,
    LightText,
    LightBackground,
    NeutralColor,
    NeutralVariantColor,
    HighlightColor
)

// Falls back to the default light colors when no theme provides a value.
val LocalColors = staticCompositionLocalOf { DefaultLightColors }

/**
 * The five theme composables differ only in which pair of color sets they choose.
 */
@Composable
fun AsrTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // For example, darkTheme = true selects AsrDarkColors, so MaterialTheme receives
    // DarkColorPalette and LocalColors carries the Asr dark gradients.
    val colors = if (darkTheme) AsrDarkColors else AsrLightColors
    // The provider wraps MaterialTheme so content can read both. Because LocalColors is static,
    // providing a different set recomposes the whole content tree.
    CompositionLocalProvider(LocalColors provides colors) {
        // appTypography() is called on every composition of the theme, not cached here.
        MaterialTheme(
            colors = colors.materialColors,
            typography = appTypography(),
            shapes = AppShapes,
            content = content
        )
    }
}

/**
 * Default pairing, used by LocalColors' own fallback for the light case.
 */
@Composable
fun DefaultTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) DefaultDarkColors else DefaultLightColors
    CompositionLocalProvider(LocalColors provides colors) {
        MaterialTheme(
            colors = colors.materialColors,
            typography = appTypography(),
            shapes = AppShapes,
            content = content
        )
    }
}

/**
 * Applies the Isha two-stop gradients with EveningSurface.
 */
@Composable
fun IshaTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) IshaDarkColors else IshaLightColors
    CompositionLocalProvider(LocalColors provides colors) {
        MaterialTheme(
            colors = colors.materialColors,
            typography = appTypography(),
            shapes = AppShapes,
            content = content
        )
    }
}

/**
 * Applies the Magrib two-stop gradients with EveningSurface.
 */
@Composable
fun MagribTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) MagribDarkColors else MagribLightColors
    CompositionLocalProvider(LocalColors provides colors) {
        MaterialTheme(
            colors = colors.materialColors,
            typography = appTypography(),
            shapes = AppShapes,
            content = content
        )
    }
}

/**
 * Zuhr: two gradient stops in dark mode, three in light.
 */
@Composable
fun ZuhrTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (darkTheme) ZuhrDarkColors else ZuhrLightColors
    CompositionLocalProvider(LocalColors provides colors) {
        MaterialTheme(
            colors = colors.materialColors,
            typography = appTypography(),
            shapes = AppShapes,
            content = content
        )
    }
}
