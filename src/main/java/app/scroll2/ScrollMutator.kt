/*
 * Runs blocks at a priority and consumes scroll deltas; both directions count as movable unless
 * overridden.
 */
package app.scroll2

import androidx.compose.foundation.MutatePriority

interface ScrollMutator {
    fun isInProgress(): Boolean

    suspend fun mutate(priority: MutatePriority, block: Function2<Any?, Any?, Any?>): Any?

    fun canMoveForward(): Boolean = true

    fun canMoveBackward(): Boolean = true

    fun dispatchDelta(delta: Float): Float
}
