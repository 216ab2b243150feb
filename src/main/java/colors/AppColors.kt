package colors

import androidx.compose.ui.graphics.Color

/** Fixed colours of single controls: the accent and its text, warnings, buttons and status chips. */
object AppColors {
    val accent = Color(0xFF00796B)
    val onAccent = Color.White
    val selectionBackground = Color(0x6600796B)
    val warningColor = Color(0xFFC62828)
    val buttonColor = Color(0xFF00796B)
    val buttonTextColor = Color.White
    val Green600 = Color(0xFF43A047)
    val Red600 = Color(0xFFE53935)
    val Yellow600 = Color(0xFFFDD835)
    val White = Color.White
}
