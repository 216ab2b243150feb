/*
 * Focus callback that copies whether a component is focused into a Compose MutableState shared
 * with its creator, so composables reading that state follow focus gains and losses.
 */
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
        androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
        // A null focus state throws before the state is touched.
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        Boolean valueOf = focusState.isFocused();
        MutableState mutableState = this.state;
        // Overwrites `state` with `focusState.isFocused()` on every focus change.
        mutableState.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
