@file:JvmName("CoilJava")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Coil's AsyncImage for Java callers (its JVM name is mangled): the winner's photo on the Umrah winners screen
 * (app/lanrolix/WinnersComposables), cropped to its box as the Kotlin form of that row (UmrahWinnersView.kt) has it.
 */
@Composable
@JvmName("AsyncImage")
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?) =
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder,
        error = error, contentScale = ContentScale.Crop)
