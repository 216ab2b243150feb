/*
 * Draws one entry of the count options row as a clickable, bordered surface holding a CountChip.
 * It works out whether the entry is selected from the screen state and the optional model. The
 * result goes into a BooleanRef, and the same ref is passed to the chip so the border and chip
 * colors agree. Clicking runs SelectCountAction, which updates the state that the next composition
 * reads.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import colors.CountBorder
import com.quatalin.authentication.ui.theme.appColors
import com.quatalin.core.models.LansalorModel
import dimens.scaledDp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.jvm.internal.Ref
import androidx.compose.material.Surface
import androidx.compose.ui.unit.Dp
import state.TasbeehScreenState

class ZikrCountItemContent(
    private val items: ArrayList<Int>,
    private val viewModel: TasbeehScreenState,
    private val model: LansalorModel?,
    private val scope: ColumnScope,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val zikrCount = items[index]
        val match = viewModel.selectedCountState.value
        val selected = Ref.BooleanRef()
        // Selected when explicitly picked, or when the typed count equals the model's count and this option
        selected.element =
            try {
                // Worked case: options 33 and 100, model count 33, nothing picked, field text
                // "33": entry 33 is selected and entry 100 is not. A null model counts as 0.
                match == zikrCount ||
                    ((model?.zikrCount ?: 0) == viewModel.countText().toInt() &&
                        viewModel.countText().toInt() == zikrCount)
            } catch (e: NumberFormatException) {
                false
            }

        val modifier =
            SizeKt.i(
                SizeKt.m(
                    with(scope) {
                        Modifier.padding(
                            start = scaledDp(10),
                            top = scaledDp(8),
                            end = scaledDp(10),
                            bottom = scaledDp(8),
                        ).weight(1f, true)
                    },
                    scaledDp(44),
                ),
                scaledDp(22),
            )
                .border(scaledDp(1), if (selected.element) Color.h else CountBorder, RoundedCornerShape(scaledDp(4)))
                .clickable(onClick = SelectCountAction(viewModel, zikrCount))

        Surface(modifier, RoundedCornerShape(scaledDp(4)), appColors().background, border = null, elevation = Dp(0f)) {
            CountChip(scope, selected, zikrCount)()
        }
    }
}
