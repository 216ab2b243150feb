package com.quatalin.lansalor

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

class SnapFlingBehavior(
    private val scrollState: ScrollState,
    private val snapPoints: IntArray,
    private val labels: List<Int>,
    private val itemSpacing: Int,
    private val coroutineScope: CoroutineScope // Pass the CoroutineScope for launching coroutines
) : FlingBehavior {
    /**
     * Picks the snap point nearest the current offset, whatever the velocity. With no snap points
     * nothing moves.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Calculate the target snap point based on the current scroll position
        val currentOffset = scrollState.value

        val targetPoint = snapPoints.minByOrNull { abs(it - currentOffset) }

        targetPoint?.let { target ->
            val median = snapPoints.indexOf(target)
            // labels must be indexed like snapPoints and be at least as long.
            val labelText = labels[median].toString()
            // Label 100 with itemSpacing 20 gives (3 - 1) / 2 * 20 = 20.
            val snapOffset = (labelText.length - 1).toFloat() / 2 * itemSpacing

            // Use coroutineScope to launch the animation
            coroutineScope.launch {
                animateToSnapPoint(scrollState, target, snapOffset)
            }
        }
        return initialVelocity
    }
}

/**
 * Scrolls to the snap point, moved on by half the label's extra digits so the label sits centred.
 */
private suspend fun animateToSnapPoint(scrollState: ScrollState, target: Int, snapOffset: Float) {
    scrollState.animateScrollTo(target + snapOffset.roundToInt())
}
