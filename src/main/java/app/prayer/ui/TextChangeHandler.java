/*
 * Text callback that writes each new string into a shared MutableState and then passes it to an
 * outer callback, so the state already holds the text when that callback runs.
 */
package app.prayer.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeHandler implements Function1 {
    public final MutableState state;
    public final Function1 onChange;

    /**
     * The constructor takes the callback first and the state second, the reverse of the field
     * order.
     */
    public TextChangeHandler(Function1 function1, MutableState mutableState) {
        this.state = mutableState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        MutableState mutableState = this.state;
        mutableState.setValue(it);
        this.onChange.invoke(it);
        return Unit.INSTANCE;
    }
}
