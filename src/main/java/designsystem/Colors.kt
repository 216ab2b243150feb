/*
 * Defines the app's fixed colour palette and its Material shapes as top-level values. There are
 * base surface, background, text, accent and neutral colours, then a header gradient for each
 * prayer time in light and dark form. Every colour constant here is fully opaque, its alpha byte
 * being FF.
 */
package designsystem

import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Color

// The theme palette. Text colours are chosen against both the background and the surface of
// their mode: the surfaces are mid tones, as light and dark themes share them.

val LightSurface = Color(0xFFFFFFFF)
val DarkSurface = Color(0xFF7F8C8D)
val EveningSurface = Color(0xFF7B86A8)
val LightBackground = Color(0xFFF7F7F7)
val LightText = Color(0xFF1B1B1B)
val DarkText = Color(0xFFFFFFFF)

val LightAccent = Color(0xFF00796B)
val LightAccentVariant = Color(0xFF004D40)
val DarkAccent = Color(0xFF4DB6AC)
val DarkAccentVariant = Color(0xFF80CBC4)

val NeutralColor = Color(0xFF9E9E9E)
val NeutralVariantColor = Color(0xFFBDBDBD)
val HighlightColor = Color(0xFFFFC107)

val DefaultLightGradient1 = Color(0xFF80CBC4)
val DefaultLightGradient2 = Color(0xFF4DB6AC)
val DefaultLightGradient3 = Color(0xFF26A69A)
val DefaultDarkGradient1 = Color(0xFF004D40)
val DefaultDarkGradient2 = Color(0xFF00695C)
val DefaultDarkGradient3 = Color(0xFF00796B)

/**
 * The gradients have two or three stops, and Zuhr's light form has three while its dark form has
 * two, so code building a gradient list cannot assume the light and dark lists are the same
 * length.
 */
val ZuhrLightGradient1 = Color(0xFF81D4FA)
val ZuhrLightGradient2 = Color(0xFF4FC3F7)
val ZuhrLightGradient3 = Color(0xFF29B6F6)
val ZuhrDarkGradient1 = Color(0xFF01579B)
val ZuhrDarkGradient2 = Color(0xFF0277BD)

val AsrLightGradient1 = Color(0xFFFFE082)
val AsrLightGradient2 = Color(0xFFFFD54F)
val AsrLightGradient3 = Color(0xFFFFCA28)
val AsrDarkGradient1 = Color(0xFF8D6E63)
val AsrDarkGradient2 = Color(0xFF6D4C41)
val AsrDarkGradient3 = Color(0xFF5D4037)

val MagribLightGradient1 = Color(0xFFFFAB91)
val MagribLightGradient2 = Color(0xFFFF8A65)
val MagribDarkGradient1 = Color(0xFFBF360C)
val MagribDarkGradient2 = Color(0xFF8C2A0A)

val IshaLightGradient1 = Color(0xFF9FA8DA)
val IshaLightGradient2 = Color(0xFF7986CB)
val IshaDarkGradient1 = Color(0xFF1A237E)
val IshaDarkGradient2 = Color(0xFF0D1445)

/**
 * Shapes() with no arguments gives Material's default small, medium and large corner shapes.
 */
val AppShapes = Shapes()
