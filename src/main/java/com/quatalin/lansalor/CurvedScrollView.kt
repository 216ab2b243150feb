/*
 * Draws a horizontally scrolling row of items that bend along an arc over a background image,
 * tilting and narrowing as they move away from the center, and tracks which item sits near the
 * center. The custom layout spaces the items apart, records the scroll position that brings each
 * item into place in offsets, and on each placement picks the selected index, which items read
 * back through a provider lambda. Placing the item at initialIndex sets flingDone, which starts a
 * scroll to that item, and initialIndexSet is called once the position reaches it. A fling does
 * not coast but animates to the nearest recorded offset.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize

import com.quatalin.R

import dimens.scaledDp
import dimens.scaledSp

import kotlinx.coroutines.launch

import theme.appTypography

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

@Composable
fun CurvedScrollView(
    itemList: List<Int>,
    itemCount: Int,
    initialIndex: Int,
    reversed: Boolean,
    modifier: Modifier,
    initialIndexSet: () -> Unit,
    item: @Composable (Int, () -> Int) -> Unit
) {

    // Size of the outer Box, reported by onSizeChanged; it is zero until the first report, and its
    // width and height drive the arc and the total content width.
    var layoutSize by remember {
        mutableStateOf(IntSize.Zero)
    }

    val coroutineScope = rememberCoroutineScope()
    // Scroll positions filled during placement; the array is sized once from the first itemCount
    // because remember has no key.
    val offsets = remember {
        IntArray(itemCount)
    }

    // Holds the selected item index rather than a pixel offset; it starts at initialIndex and is
    // overwritten during placement.
    val initialOffset = remember {
        mutableStateOf(initialIndex)
    }

    val configuration = LocalConfiguration.current

    val flingDone = remember { mutableStateOf(false) }

    val lazyScrollState = rememberScrollState()
    // spacing between items: a third of the screen width
    val indexPaddingDp = (configuration.screenWidthDp.toFloat() / 3).roundToInt()

    val textMeasurer = rememberTextMeasurer()
    // width of a single digit, used to center multi-digit items
    val digitWidth = textMeasurer.measure(
        AnnotatedString("0"),
        style = appTypography().h1.copy(fontSize = scaledSp(27))
    ).size.width

    // snaps to the item offset nearest to the current scroll position
    val flingStrategy = object : FlingBehavior {
        override suspend fun ScrollScope.performFling(
            initialVelocity: Float
        ): Float {
            val scrollValue = lazyScrollState.value
            // Picks the stored offset value closest to the scroll position, not an index; indexOf
            // maps it back to its item, taking the first match if two offsets are equal.
            val nearestItemIndex = offsets.minByOrNull {
                abs(it - scrollValue)
            }

            if (nearestItemIndex != null) {
                val toIndex = nearestItemIndex
                // For a three-digit label this is (3 - 1) / 2 = 1 digit width added to the snap
                // target.
                val bottomMargin =
                    (itemList[offsets.indexOf(toIndex)].toString().length - 1).toFloat() / 2 * digitWidth
                // The animation runs in the composition's scope, outside the fling's ScrollScope,
                // so performFling returns at once.
                coroutineScope.launch {
                    lazyScrollState.animateScrollTo(toIndex + bottomMargin.roundToInt())
                }
            }
            return initialVelocity
        }
    }

    // The effect enters composition when a scroll starts and is disposed when isScrollInProgress
    // turns false, so onDispose acts as a scroll-ended hook.
    if (lazyScrollState.isScrollInProgress) {
        DisposableEffect(Unit) {
            onDispose {
                if (flingDone.value && offsets[initialIndex] <= lazyScrollState.value) {
                    initialIndexSet()
                }
            }
        }
    }
    val indexText = modifier.onSizeChanged {
        layoutSize = it
    }
    Box(indexText) {
        Image(
            painter = painterResource(id = R.drawable.curved_scroll_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f),
            contentScale = ContentScale.FillWidth,
        )
        Layout(
            content = {
                repeat(itemCount) { index ->
                    item(index, remember(initialOffset) {
                        { initialOffset.value }
                    })
                }
            },
            modifier = Modifier
                .horizontalScroll(lazyScrollState, flingBehavior = flingStrategy)
                .padding(top = scaledDp(50))
        ) { measurables, constraints ->
            // normal padding + padding w/ half size considering gripping horizontally
            var sumPadding = (itemCount - 1) * indexPaddingDp
            val placeables = measurables.mapIndexed { index, measurable ->
                val placeable = measurable.measure(constraints)
                // Middle items count their full width and the first and last count half; with
                // three 40-pixel items and padding 120 this gives 240 + 20 + 40 + 20 = 320.
                sumPadding += if (index != 0 && index != measurables.lastIndex)
                    placeable.width
                else
                    placeable.width / 2
                placeable
            }
            val layoutWidth = layoutSize.width + sumPadding
            layout(layoutWidth, constraints.maxHeight) {
                val startX = layoutSize.width / 2 - placeables[0].width / 2
                val arcRadius = layoutSize.width / 2
                val scrollFraction =
                    (lazyScrollState.value.toFloat() / lazyScrollState.maxValue)
                var currentX = startX
                placeables.forEachIndexed { index, it2 ->
                    val itemFraction = index.toFloat() / placeables.lastIndex
                    // Zero for the item whose share of the list matches the scroll share; cos(0) =
                    // 1 gives it full width with no tilt, while a rotation of 0.5 gives zero width
                    // and a 45-degree tilt.
                    val rotation = scrollFraction - itemFraction

                    val cosTheta = cos(rotation * PI)
                    val currentY = layoutSize.height * cosTheta

                    // With cosTheta 1 the item sits at y = -itemHeight, the top of the arc; with
                    // cosTheta -1 it drops to 2 × height - itemHeight.
                    val offsetViewPort =
                        layoutSize.height - it2.height - currentY.toInt()
                    val offset = currentX - lazyScrollState.value
                    // With a Box width of 1080 the radius is 540, so an item is selected when its
                    // on-screen x lies between 360 and 594; if several match, the last one placed
                    // wins.
                    val leadPadding = arcRadius - arcRadius / 3
                    val tailPadding = arcRadius + arcRadius / 10
                    // the item near the center becomes the selected one
                    if (offset in leadPadding..tailPadding) {
                        initialOffset.value = index
                    }
                    it2.placeRelativeWithLayer(
                        currentX,
                        offsetViewPort
                    ) {
                        scaleX = cosTheta.toFloat()
                        rotationZ = rotation * if (reversed) 90f else -90f
                    }
                    // The scroll value that puts this item where the first item starts; both the
                    // fling and the initial scroll aim here.
                    offsets[index] = currentX - startX
                    currentX += it2.width + indexPaddingDp
                    // Set during placement, so the initial scroll cannot start before a layout
                    // pass has filled offsets up to this item.
                    if (index == initialIndex) {
                        flingDone.value = true
                    }
                }
            }
        }

        // once the items are placed, scroll to the initial index
        LaunchedEffect(flingDone.value) {
            if (flingDone.value) {
                val bottomMargin =
                    (itemList[initialIndex].toString().length - 1).toFloat() / 2 * digitWidth
                // If the view already rests on the target, no scroll will end, so the callback is
                // called directly; otherwise the animation's end reaches it through the
                // DisposableEffect.
                if (lazyScrollState.value == offsets[initialIndex] + bottomMargin.roundToInt()) {
                    initialIndexSet()
                } else {
                    lazyScrollState.animateScrollTo(offsets[initialIndex] + bottomMargin.roundToInt())
                }
            }
        }
    }
}
