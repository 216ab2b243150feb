package app.dashboard.ui;

import com.quatalin.core.common.enums.DashboardEvents;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.Pair;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.dashboard.ui3.ShowSupportEvent;

/**
 * Kind 0 sends ShowSupportEvent to target, and kind 1 invokes target. Every other kind handles the
 * storage alert's "yes" answer.
 */
public final class StorageAlertYesAction implements Jf.a_2 {
    public final int kind;
    public final Object target;

    public StorageAlertYesAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Jf.l_2) target).invoke(ShowSupportEvent.INSTANCE);
                return wf.g_2.a;
            case 1:
                ((Jf.a_2) target).invoke();
                return wf.g_2.a;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                // Unlike the "no" path, the selection flag here is only logged and does not change
                // what follows.
                AnalyticsModel analyticsModel = new AnalyticsModel(kotlin.collections.b_2.l(new Pair("action", "yes"), new Pair("selection", Boolean.valueOf(dashboardViewModel.selectionState.getValue().selected))), "storage_exceed_alert");
                dashboardViewModel.analytics.logEvent(analyticsModel);
                dashboardViewModel.resetLoadingState();
                // The navigation request is posted only after loading has been reset, wrapped in a
                // OneTimeValue.
                dashboardViewModel.events.k(new OneTimeValue<>(DashboardEvents.NAVIGATE_TO_CLEAR_AUDIO_SETTING));
                return wf.g_2.a;
        }
    }
}
