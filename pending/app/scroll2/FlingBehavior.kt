/*
 * Lets implementers supply only flingTo; plain fling forwards the scope and velocity there, with
 * TargetedFlingBehaviorKt.a passed as onRemaining.
 */
package app.scroll2

import androidx.compose.foundation.gestures.`ScrollingLogic$doFlingAnimation$2$a`
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt

interface FlingBehavior : FlingPerformer {
    override suspend fun fling(
        scope: `ScrollingLogic$doFlingAnimation$2$a`,
        initialVelocity: Float
    ): Any? = flingTo(scope, initialVelocity, TargetedFlingBehaviorKt.a)

    suspend fun flingTo(
        scope: ScrollTarget,
        initialVelocity: Float,
        onRemaining: Function1<*, *>
    ): Any?
}
