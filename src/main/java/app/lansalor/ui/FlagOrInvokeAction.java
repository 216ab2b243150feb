package app.lansalor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With kind 0 the call shows the add dialog on a LansalorViewModel. Every other kind invokes target
 * as a Function0.
 */
public final class FlagOrInvokeAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagOrInvokeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((LansalorViewModel) obj).isAddDialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
