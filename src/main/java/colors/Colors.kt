package colors

import androidx.compose.ui.graphics.Color

// The app's fixed Compose colours, besides the theme's own. Primary and the button colours are
// dark fills that carry light text; text colours are dark, for the light cards they sit on.

val Primary = Color(0xFF00796B)
val OnPrimary = Color.White
val Background = Color(0xFFF5F5F5)

val ButtonBackgroundColor = Color(0xFF00796B)
val ButtonContentColor = Color.White

val CardTextColor = Color(0xFF212121)
val SubtitleColor = Color(0xFF616161)
val ZikrTextColor = Color(0xFF00695C)

val ChipBorder = Color(0xFFBDBDBD)
val CountBorder = Color(0xFFBDBDBD)
val SelectedChipBackground = Color(0xFFB2DFDB)
val SelectedCountBackground = Color(0xFF00796B)

val EarnPointsCardColor = Color(0xFFFFF3E0)
val PointCardColor = Color(0xFFE0F2F1)

val GridAccentDark = Color(0xFF004D40)
val GridAccentLight = Color(0xFFB2DFDB)
val ItemContentDark = Color.White
val ItemContentLight = Color(0xFF212121)
val SurfaceDark = Color(0xFF263238)
val SurfaceLight = Color.White
val OverlayColor = Color.Black
val SelectedBorder = Color(0xFF00796B)
val SelectedItemBorder = Color(0xFF00796B)
val UnselectedItemBorder = Color(0xFFBDBDBD)

val checkboxColor = Color(0xFF00796B)
val closeIconTint = Color(0xFF616161)
val tasbeehIconTint = Color(0xFF00796B)
