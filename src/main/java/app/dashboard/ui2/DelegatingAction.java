package app.dashboard.ui2;

import app.player.NativeAdHolder;

import com.quatalin.dashboard.DashboardActivity;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int actionId;
    public final Object target;

    /**
     * The arguments come as (target, id), the reverse of the field order.
     */
    public DelegatingAction(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    // Action 0 runs the wrapped callback; any other id clears the flag on the dashboard's NativeAdHolder.
    @Override
    public final Object invoke() {
        int i = this.actionId;
        Object obj = this.target;
        // The casts throw ClassCastException if target does not match the id: id 0 needs a Function0,
        // and any other id needs a DashboardActivity.
        switch (i) {
            case 0:

                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:

                DashboardActivity dashboardActivity = (DashboardActivity) obj;

                dashboardActivity.getSessionManager().adEnabled = false;
                return Unit.INSTANCE;
        }
    }
}
