package theme

import androidx.compose.ui.graphics.Color

// Fixed text and control colours of the subscription, referral and dialog screens. Text colours
// are dark, for the light cards and dialogs they sit on; OnAccentColor and ButtonText sit on fills.

val PrimaryTextColor = Color(0xFF212121)
val SecondaryTextColor = Color(0xFF616161)
val NoteTextColor = Color(0xFF757575)
val OnAccentColor = Color.White
val ButtonText = Color.White
val SecondaryColor = Color(0xFF004D40)
val Purple = Color(0xFF6A1B9A)
val TextOnHold = Color(0xFFEF6C00)
val TextWarning = Color(0xFFC62828)
val CheckedColor = Color(0xFF00796B)
val SelectedCheckColor = Color(0xFF00796B)
val SelectedTitleColor = Color(0xFF00796B)
val UnselectedTitleColor = Color(0xFF616161)
val selectedSuggestionColor = Color(0xFF00796B)
val unselectedSuggestionColor = Color(0xFFBDBDBD)
val CoinGradientStart = Color(0xFFFFD54F)
val CoinGradientEnd = Color(0xFFFFA000)
