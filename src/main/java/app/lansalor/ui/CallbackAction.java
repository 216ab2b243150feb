/*
 * Function object whose effect depends on kind: 0 and 1 both call a wrapped Function0, and any
 * other value sets the loadingFlow of a SupplicationViewModel to false.
 */
package app.lansalor.ui;

import app.namaz.ui.SupplicationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackAction implements Function0 {

    public final int kind;

    public final Object target;

    /**
     * target must fit kind, or the cast in invoke throws ClassCastException.
     */
    public CallbackAction(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((SupplicationViewModel) target).loadingFlow.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
