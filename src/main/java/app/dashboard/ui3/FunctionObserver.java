/*
 * Adapts a Kotlin Function1 to androidx.lifecycle.Observer by passing each onChanged value to the
 * function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function compare equal wherever observers are matched by equals.
 */
package app.dashboard.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not
        // only a FunctionObserver.
        return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, so equal adapters share a hash.
        return this.function.hashCode();
    }
}
