package app.prayer.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusStateHandler implements Function1 {
    public final MutableState state;

    public FocusStateHandler(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        r0.q_2 focusState = (r0.q_2) obj;
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        Boolean valueOf = focusState.a();
        MutableState mutableState = this.state;
        // Overwrites `state` with `focusState.a()` on every focus change.
        mutableState.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
