package theme

import androidx.compose.ui.graphics.Color

// Bar colours of the tutorial slider's page indicator (umrah360/slider/DotsIndicator).
object DotsColors {
    val selected = Color(0xFF00796B)
    val unselected = Color(0xFFBDBDBD)
}
