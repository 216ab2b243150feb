/*
 * Adapts a MoreMenuActionHandler into a LiveData Observer by forwarding each onChanged value to
 * the handler's invoke.
 */
package app.dashboard.ui3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final MoreMenuActionHandler function;

    public FunctionObserver2(MoreMenuActionHandler moreMenuActionHandler) {
        this.function = moreMenuActionHandler;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any observer that is also a FunctionAdapter is compared by its wrapped handler, so two
        // adapters around the same handler are equal. hashCode uses that same handler, which keeps
        // it consistent with equals.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
