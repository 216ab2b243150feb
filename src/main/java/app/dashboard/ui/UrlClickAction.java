/*
 * A Function0 that, when invoked, passes the stored value to the stored one-argument callback,
 * ignores whatever the callback returns, and returns Unit.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UrlClickAction implements Function0 {
    public final Function1 callback;
    public final String value;

    public UrlClickAction(Function1 callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
