/*
 * Wraps a click callback in a no-argument function. For every variant value, invoke runs the
 * callback once and returns Unit, so 0 and any other number behave alike.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final int variant;
    public final Function0 $onClick;

    public ForwardingAction(int i, Function0 function0) {
        this.variant = i;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
