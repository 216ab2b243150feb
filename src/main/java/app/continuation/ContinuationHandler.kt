/*
 * Pairs a coroutine context with a callback that receives the result.
 */
package app.continuation

import kotlin.coroutines.CoroutineContext

interface ContinuationHandler<T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
