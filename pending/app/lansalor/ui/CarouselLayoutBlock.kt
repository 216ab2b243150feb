/*
 * Lays carousel items out left to right on a cosine arc that follows the scroll position, and
 * reports which item sits near the middle and where each item starts. invoke runs inside the
 * layout block that the measure policy builds. It reads the viewport size from widthRef and the
 * scroll position from scrollState, and it writes into the shared offsets, selectedIndexState and
 * overflowState. An item whose even share of the 0..1 range matches the scroll progress sits
 * highest and fully opaque, and items farther from it sink and fade to 0.75 alpha.
 */
package app.lansalor.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sign

class CarouselLayoutBlock(
    private val widthRef : Ref.ObjectRef<MutableState<IntSize>>,
    private val placeables : ArrayList<Placeable>,
    private val scrollState : ScrollState,
    private val offsets : IntArray,
    private val spacing : Int,
    private val centerIndex : Int,
    private val selectedIndexState : MutableState<Int>,
    private val centered : Boolean,
    private val overflowState :MutableState<Boolean>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val centerX = widthRef.element.value.width / 2

        val firstW = placeables[0].width
        val startX = centerX - firstW / 2

        val midX = widthRef.element.value.width / 2

        val progress = scrollState.value.toFloat() / scrollState.maxValue

        var x = startX

        placeables.forEachIndexed { index, p ->
            val itemAlign = if (placeables.lastIndex > 0) index.toFloat() / placeables.lastIndex else 0f

            val dist = progress - itemAlign
            val angle = Math.PI * dist

            val cosVal = cos(angle)

            // The raise ranges from minus to plus the viewport height. At progress 0.5, index 2
            // has a distance of 0, so cos is 1 and it is raised by the full height. Index 0 has a
            // distance of 0.5, so cos is about 0 and it gets almost no raise.
            val raiseY = (widthRef.element.value.height * cosVal).toInt()

            val y = widthRef.element.value.height - p.height - raiseY

            val itemScrollX = x - scrollState.value

            val center = midX - midX / 3
            // With a width of 1000, midX is 500 and the window is 334..550 in scrolled x. When
            // several items fall in it, the last one in the loop wins.
            if (itemScrollX <= midX + midX / 10 && center <= itemScrollX) {
                selectedIndexState.value = index
            }

            scope.placeWithLayer(p, x, y) {
                val sign = cosVal.sign

                // Items past a quarter turn get -1 and are mirrored. A cos of exactly 0 gives a
                // scale of 0.
                scaleX = sign.toFloat()
                rotationY = 0f
                rotationX = 0f

                alpha = (0.75f + abs(cosVal).toFloat() / 4)

                // When not centered, the end item at either scroll extreme is forced fully opaque.
                if (!centered &&progress == 0f && index == 0) {
                    alpha = 1f
                }

                if (!centered && progress == 1f && index == placeables.size - 1) {
                    alpha = 1f
                }
            }

            // Offsets are measured from the first item's start, so offsets[0] is always 0.
            offsets[index] = x - startX
            x += p.width + spacing

            // The flag is only ever set here, never cleared.
            if (offsets[centerIndex] > 0) {
                overflowState.value = true
            }
        }
    }
}
