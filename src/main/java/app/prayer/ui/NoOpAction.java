/*
 * No-argument function with no effect; invoking it only returns Unit.
 */
package app.prayer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
