package app.dashboard.ui2;

import app.player.NativeAdHolder;

import com.quatalin.dashboard.DashboardActivity;

public final class DelegatingAction implements Jf.a_2 {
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
        // The casts throw ClassCastException if target does not match the id: id 0 needs a Jf.a_2,
        // and any other id needs a DashboardActivity.
        switch (i) {
            case 0:

                ((Jf.a_2) obj).invoke();
                return wf.g_2.a;
            default:

                DashboardActivity dashboardActivity = (DashboardActivity) obj;
                int classInit = DashboardActivity.classInitMarker;

                ((NativeAdHolder) ((wf.d_2) dashboardActivity.nativeAdHolderDelegate).getValue()).enabled = false;
                return wf.g_2.a;
        }
    }
}
