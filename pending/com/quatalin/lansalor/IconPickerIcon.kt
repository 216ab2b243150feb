/*
 * Wraps a drawable resource as a composable that draws the image inside a column with a two-colour
 * linear gradient background. The column arranges its content to the bottom and aligns it to the
 * start.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

/**
 * iconRes goes straight to painterResource, so it must be a valid drawable resource id.
 */
class IconPickerIcon(private val iconRes: Int) {
    @Composable
    operator fun invoke() {
        // Icon drawn over a light green gradient tile.
        Column(
            k.c.background(
                Brush.linearGradient(listOf(Color(0xFFCCF4D6), Color(0xFFEBFAEF)))
            ),
            Arrangement.Bottom,
            Alignment.Start
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            Image(
                painterResource(iconRes),
                contentDescription = null,
                modifier = k.b(Modifier, 1.0f),
                contentScale = ContentScale.a_2.d
            )
        }
    }
}
