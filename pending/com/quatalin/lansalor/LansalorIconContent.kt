/*
 * Draws a single icon from the drawable resource id given to the constructor. The icon sits inside
 * a column that fills the available space and is painted with a two-color linear gradient.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal class LansalorIconContent(private val iconRes: Int, index: Int) {
    @Composable
    operator fun invoke() {
        // Icon drawn over a light green gradient
        Column(
            modifier =
                SizeKt.f(Modifier)
                    .background(Brush.linearGradient(listOf(Color(4291622102), Color(4293655279)))),
            verticalArrangement = androidx.compose.foundation.layout.b_2.d,
            horizontalAlignment = c1.a_2.a_3.m,
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and read nothing for it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = SizeKt.g(Modifier, 1f),
                contentScale = u1.c_2.a_2.d,
            )
        }
    }
}
