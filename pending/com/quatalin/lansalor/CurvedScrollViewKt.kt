/*
 * Lays out a horizontally scrollable row of composable items over a square background image. It
 * also records each item's measured width so the fling behavior and the first scroll can use it.
 * The measure policy centers the whole row when it fits, or only the first item when it overflows,
 * and writes that result into hasOverflow. That flag keys a LaunchedEffect, so once measurement
 * reports overflow, the row scrolls to initialItem using the widths in contentWidth. contentWidth
 * holds zeros until the first measure pass fills it.
 */
package com.quatalin.lansalor

import com.quatalin.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import dimens.scaledDp
import dimens.scaledSp
import kotlin.math.roundToInt

@Composable
fun CurvedScrollView(
    itemList: List<String>,
    contentInitialPosition: Int,
    initialItem: Int,
    isReverse: Boolean,
    modifier: Modifier,
    initialIndexSet: () -> Unit,
    content: @Composable (index: Int, selectedIndex: () -> Int) -> Unit
) {
    var lazyRowSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    val coroutineScope = rememberCoroutineScope()
    // One slot per emitted index, left at zero until the measure policy writes that child's width;
    // the fling behavior, handleInitialPosition and the first scroll all read this array.
    val contentWidth = remember {
        IntArray(contentInitialPosition) { 0 }
    }
    // Items read this through the selectedIndex lambda, so they get its current value each time
    // they call it.
    var onItemIndex by remember {
        mutableStateOf(initialItem)
    }
    val configuration = LocalConfiguration.current
    val hasOverflow = remember { mutableStateOf(false) }

    val screenWidth = configuration.screenWidthDp
    // Gap between items, a third of the screen width in dp, for example 360 rounds to 120; it is
    // also used in the padding and height formulas.
    val contentSpacing = (screenWidth.toFloat() / 3).roundToInt()
    val lazyListState = rememberScrollState()

    // Width of a single digit in the large text style
    val textMeasurer = rememberTextMeasurer()
    // Width in pixels of one digit, added once per preceding item when the first scroll offset is
    // computed.
    val textWidth = textMeasurer.measure(
        text = "0",
        style = MaterialTheme.typography.h1.copy(fontSize = scaledSp(27))
    ).size.width

    val flingBehaviour = SnapFlingBehavior(lazyListState, contentWidth, itemList, textWidth, coroutineScope)


    // The effect enters composition when a scroll starts and is disposed when it stops, so
    // handleInitialPosition runs once per scroll, not on every recomposition.
    if (lazyListState.isScrollInProgress) {
        DisposableEffect(Unit) {
            handleInitialPosition(
                itemList = contentWidth,
                initialItem = initialItem,
                setInitialPositionSet = initialIndexSet,
                hasOverflow = hasOverflow,
                lazyRowState = lazyListState
            )
            onDispose { }
        }

    }
    Box(
        modifier = modifier.onGloballyPositioned {
            lazyRowSize = it.size
        }
    ) {
        Image(
            painter = painterResource(id = R.drawable.heap_tab_shape),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(ratio = 1.0F),
            contentScale = ContentScale.Fit
        )
        Layout(
            content = {
                for (indexValue in 0 until contentInitialPosition) {
                    content.invoke(indexValue) {
                        onItemIndex
                    }
                }
            },
            modifier = Modifier
                .horizontalScroll(
                    state = lazyListState,
                    flingBehavior = flingBehaviour,
                )
                .padding(top = scaledDp(50)),
            measurePolicy = { measurables, constraints ->
                val placeables = measurables.mapIndexed { index, measurable ->
                    measurable.measure(
                        Constraints(
                            maxWidth = constraints.maxWidth,
                            maxHeight = constraints.maxHeight / 2
                        )
                    ).also {
                        // Content may emit any number of layout nodes per index, so extra
                        // measurables beyond the array's size are not recorded.
                        if (index < contentWidth.size) {
                            contentWidth[index] = it.width
                        }
                    }
                }
                val contentPaddingStart: Int
                val isOverflowing: Boolean
                val contentPadding: Int
                val gridWidth = placeables.sumOf { placeable ->
                    placeable.width + contentSpacing
                }
                if (gridWidth > constraints.maxWidth) {
                    // Overflow centers the first item: with maxWidth 1000 and a first width of 200
                    // the start is 400, and contentPadding subtracts (200 + 120) / 2 to give 240.
                    contentPaddingStart = (constraints.maxWidth - placeables.first().width) / 2
                    contentPadding = contentPaddingStart - ((placeables.first().width + contentSpacing) / 2)

                    isOverflowing = true

                } else {
                    // When the row fits, the whole row, spacing included, is centered: three
                    // 100-px items with 120 spacing give 660, so the start is (1000 - 660) / 2 =
                    // 170.
                    contentPaddingStart = (constraints.maxWidth - gridWidth) / 2
                    contentPadding = contentPaddingStart
                    isOverflowing = false
                }

                hasOverflow.value = isOverflowing

                layout(
                    width = constraints.maxWidth,
                    height = placeables.sumOf { it.height + contentPadding - contentSpacing } + contentSpacing
                ) {
                    // Each child is placed at a y equal to its own height, and x advances by its
                    // width plus contentSpacing.
                    var xPosition = contentPaddingStart

                    // Place children in the parent layout
                    if (isReverse) {
                        placeables.first().place(xPosition, placeables.first().height)
                        xPosition += placeables.first().width + contentSpacing
                        // The reversed pass ends on the first item, which is already placed, so
                        // its index (lastIndex) is skipped; for example, [A, B, C] is placed as A,
                        // C, B.
                        placeables.asReversed().forEachIndexed { index, placeable ->
                            if (index == placeables.lastIndex) return@forEachIndexed
                            placeable.place(xPosition, placeable.height)
                            xPosition += placeable.width + contentSpacing
                        }
                    } else {
                        placeables.forEachIndexed { _, placeable ->
                            placeable.place(xPosition, placeable.height)
                            xPosition += placeable.width + contentSpacing
                        }


                    }
                }
            }
        )
        LaunchedEffect(hasOverflow.value) {
            if (hasOverflow.value && initialItem in itemList.indices) {
                // The offset is the sum of the recorded widths before initialItem plus textWidth
                // per item; widths 200 and 150, textWidth 30 and initialItem 2 give 410.
                lazyListState.scrollTo(contentWidth.take(initialItem).sumOf { it + textWidth })
            }
        }
    }
}
