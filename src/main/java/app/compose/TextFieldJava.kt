@file:JvmName("TextFieldJava")

package app.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

// Java callers' keyboard options: KeyboardType is an inline class, so they pass its number
// (1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal).
private val keyboardTypes = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: Int) = KeyboardOptions(keyboardType = keyboardTypes[keyboardType - 1])
