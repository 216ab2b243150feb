/*
 * Renders one count option as centered bold text whose colors swap with a shared selection flag:
 * when set, the chip has the SelectedCountBackground background and uses the theme's background
 * color for text, otherwise it uses onBackground. The modifier is built inside the column scope
 * passed in, so it can use that scope's align.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.ColumnScope
import colors.SelectedCountBackground
import com.quatalin.authentication.ui.theme.appColors
import dimens.scaledSp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref
import theme.appTypography

/**
 * selected is a plain Ref, not Compose state, so a change is seen only when the chip composes
 * again.
 */
internal class CountChip(private val scope: ColumnScope, val selected: Ref.BooleanRef, val count: Int) {
    @Composable
    operator fun invoke() {
        Text(
            text = count.toString(),
            modifier =
                with(scope) {
                    SizeKt.f(Modifier)
                        .background(if (selected.element) SelectedCountBackground else Color.h)
                        .align(c1.a_2.a_3.n)
                },
            color =
                if (selected.element) appColors().background
                else appColors().onBackground,
            textAlign = TextAlign.Center,
            style = appTypography().chipText.copy(fontSize = scaledSp(15), fontWeight = FontWeight.B),
        )
    }
}
