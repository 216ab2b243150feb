/*
 * Adapts a plain Kotlin lambda into a LiveData Observer that passes each value to the lambda, and
 * bases equality on the wrapped function.
 */
package com.example.reelsapplication

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper for a Kotlin lambda
class ObserverAdapter<T: Any?>(val function: (T) -> Unit): Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters count as equal when they wrap the same function object, and hashCode uses that
     * same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if ((other !is Observer<*>) || other !is FunctionAdapter) return false

        return this.getFunctionDelegate() == other.getFunctionDelegate()

    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
