package com.quatalin.umrah360

import androidx.compose.ui.graphics.Color

/**
 * The Umrah screens' own palette. Primary and Secondary are dark fills that carry OnPrimary text;
 * Dark and Secondary are also text colours on the light Background.
 */
object UmrahColors {
    val Primary = Color(0xFF1B5E20)
    val Secondary = Color(0xFF00695C)
    val OnPrimary = Color.White
    val Dark = Color(0xFF212121)
    val Background = Color(0xFFF5F5F5)
    val Highlight = Color(0xFFE65100)
    val GradientStart = Color(0xFF4DB6AC)
}
