/*
 * Wraps a no-argument function together with an index; index 0 and every other index alike invoke
 * the wrapped function once and return Unit.
 */
package app.prayer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IndexedAction implements Function0 {

    public final int index;
    public final Function0 action;

    public IndexedAction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
