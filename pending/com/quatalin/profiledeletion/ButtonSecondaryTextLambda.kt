/*
 * Draws a button label as centered Text from the color, modifier and string captured at
 * construction, adding fixed padding and a font size obtained through the composer.
 */
package com.quatalin.profiledeletion

import a0.f_2
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class ButtonSecondaryTextLambda(
    private val color: Color,
    private val modifier: Modifier,
    private val text: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The 4 dp by 16 dp padding is chained after the caller's modifier, and changed is never
        // read, so each invoke uses only the captured values.
        Text(
            text = text,
            modifier = modifier
                .padding(horizontal = 4.dp, vertical = 16.dp)
                .then(VerticalAlignElement(Alignment.k)),
            style = MaterialTheme.typography.j.copy(
                fontSize = f_2.f(12, composer, 6),
            ),
            color = color,
            textAlign = TextAlign.Center
        )
    }

}
