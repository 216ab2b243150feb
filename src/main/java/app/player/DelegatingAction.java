/*
 * Zero-argument callback whose behaviour is chosen by kind: 0 posts a prayer-settings navigation
 * action on a dashboard view model, and any other value runs the target as a function.
 */
package app.player;

import app.data.OneTimeValue;
import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * The target must match the kind (a DashboardViewModel for 0, a Function0 otherwise), or
     * invoke throws ClassCastException.
     */
    public DelegatingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((DashboardViewModel) this.target).getActionEvent().setValue(new OneTimeValue(Action.NAVIGATE_TO_PRAYER_SETTINGS));
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
