/*
 * A composable lambda that draws one number as centered text filling its cell, with the background
 * and text color switched by selectedRef. The file-level suppression lets it reference
 * declarations that are not normally visible to it, such as HorizontalAlignElement. selectedRef is
 * a plain Ref, so changing it does not schedule recomposition by itself; the new value is seen
 * only when this lambda runs again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lansalor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Ref

class NumberTextContent(
    private val selectedRef: Ref.BooleanRef,
    private val number: Int
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller marks nothing as changed and the composer is skipping, the group is
        // skipped and the previous output stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier = Modifier
            .fillMaxSize()
            .background(
                if (selectedRef.element) PrimaryColor.selectedBackground else Color.h,
                RectangleShape
            )
            .then(HorizontalAlignElement(Alignment.CenterHorizontally))

        val text = number.toString()

        // Each branch reads the theme inside its own replaceable group with a distinct key, so
        // flipping the selection swaps groups cleanly.
        val color = if (selectedRef.element) {
            composer.startReplaceableGroup(-1405400532)
            val v = ThemeColors.current(composer).selectedTextColor
            composer.endReplaceableGroup()
            v
        } else {
            composer.startReplaceableGroup(-1405399284)
            val v = ThemeColors.current(composer).textColor
            composer.endReplaceableGroup()
            v
        }

        // The style is based on the current typography's h6, with its size and weight overridden.
        val style = composer.consume(LocalTypography).h6
            .copy(
                fontSize = DimensionUtils.textSize(15, composer, 6),
                fontWeight = FontWeight.B
            )

        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
