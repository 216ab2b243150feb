/*
 * Stores each visited context element at the counter's position in the array, then advances the
 * counter for the next call.
 */
package app.continuation

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextArrayFiller(
    @JvmField val contexts: Array<CoroutineContext>,
    @JvmField val index: Ref.IntRef
) : Function2<Unit, CoroutineContext.Element, Unit> {

    override fun invoke(unused: Unit, element: CoroutineContext.Element) {
        contexts[index.element++] = element
    }
}
