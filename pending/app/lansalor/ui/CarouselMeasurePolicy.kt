/*
 * Measures every child with the incoming constraints and sizes the row so the first and last item
 * centers can both scroll to the viewport middle. Placement is handed to a CarouselLayoutBlock
 * that gets the same shared state.
 */
package app.lansalor.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class CarouselMeasurePolicy(
    private val itemCount : Int,
    private val spacing : Int,
    private val widthRef : Ref.ObjectRef<MutableState<IntSize>>,
    private val scrollState : ScrollState,
    private val offsets : IntArray,
    private val centerIndex : Int,
    private val selectedIndexState: MutableState<Int>,
    private val reverse : Boolean,
    private val overflowState : MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // The width starts from the gaps, which assumes itemCount matches the measurables. With
        // widths 100, 80 and 100 and a spacing of 10, the sum is 20+50+80+50=200, the distance
        // between the outer item centers.
        var contentWidth = (itemCount - 1) * spacing
        var index = 0
        val placeables = ArrayList<Placeable>(measurables.size)

        for (m in measurables) {
            val p = m.measure(constraints)
            contentWidth += if (index == 0 || index == measurables.lastIndex) {
                p.width / 2
            } else {
                p.width
            }
            placeables.add(p)
            index++
        }

        val block = CarouselLayoutBlock(
            widthRef,
            placeables,
            scrollState,
            offsets,
            spacing,
            centerIndex,
            selectedIndexState,
            reverse,
            overflowState
        )

        // Adding the viewport width gives the scroll range room for the outer centers to reach the
        // middle.
        return layout(contentWidth + widthRef.element.value.width, constraints.g) {
            block.invoke(this)
        }
    }
}
