/*
 * Wraps a PlayEventObserver as a lifecycle Observer that forwards each onChanged value to it,
 * taking equality and hashing from the wrapped function.
 */
package com.quatalin.common

import Fc.PlayEventObserver
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer
import kotlin.Function

class ObserverFunctionAdapter(private val function: PlayEventObserver) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun onChanged(value: Any?) = function.invoke(value)
    /**
     * Two adapters around the same function compare equal, so a fresh wrapper matches an earlier
     * one in any equals-based lookup.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
