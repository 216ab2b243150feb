/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. onChanged passes each value to the
 * function, and equality and hashing follow the wrapped function.
 */
package dalribex.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    /**
     * Any Observer that is also a FunctionAdapter is equal when both wrap an equal function. A new
     * wrapper around the same function therefore matches one registered earlier.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        // Built from the same delegate as equals, so equal wrappers hash alike.
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
