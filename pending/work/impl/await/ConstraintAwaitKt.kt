/*
 * Registers a callback with track and suspends until that callback completes its deferred, then
 * returns the value.
 */
package work.impl.await

import kotlinx.coroutines.CompletableDeferred

suspend fun ConstraintTracker.awaitConstraintState(
    constraint: Constraint
): Any? {
    val deferred = CompletableDeferred<Any?>()
    val listener = ConstraintCallback()
    listener.deferred = deferred

    track(constraint, listener)

    return deferred.await()
}
