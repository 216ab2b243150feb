package palette

import androidx.compose.ui.graphics.Color

// Fixed colours of the tasbeeh counter, the points and referral cards and the dialog fields.

val AccentColor = Color(0xFF00796B)
val CardAccent = Color(0xFF00796B)
val CloseIconBackground = Color(0xFFE0E0E0)
val CounterColor = Color(0xFF9E9E9E)
val CounterHighlightColor = Color(0xFF00796B)
val CounterTrackColor = Color(0xFFE0F2F1)
val ErrorText = Color(0xFFD32F2F)
val FieldBorder = Color(0xFF00796B)
val ReferCardBackground = Color(0xFFE8F5E9)
val progressColor = Color(0xFF00796B)
