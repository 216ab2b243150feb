package app.dashboard.ui;

import com.quatalin.dashboard.DashboardViewModel;

import kotlin.Pair;

import app.data.AnalyticsModel;
import app.dashboard.ui3.DismissAction;

/**
 * Kind 0 sends DismissAction to target, and kind 1 returns target unchanged. Every other kind
 * handles the storage alert's "no" answer on a DashboardViewModel.
 */
public final class StorageAlertNoAction implements Jf.a_2 {
    public final int kind;
    public final Object target;

    public StorageAlertNoAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Jf.l_2) target).invoke(DismissAction.INSTANCE);
                return wf.g_2.a;
            case 1:
                return target;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                // The flag is read once, so the logged selection always agrees with whether
                // applySelection runs.
                boolean selected = dashboardViewModel.selectionState.getValue().selected;
                AnalyticsModel analyticsModel = new AnalyticsModel(kotlin.collections.b_2.l(new Pair("action", "no"), new Pair("selection", Boolean.valueOf(selected))), "storage_exceed_alert");
                dashboardViewModel.analytics.logEvent(analyticsModel);
                if (selected) {
                    dashboardViewModel.navigator.applySelection();
                }
                // This runs whether or not applySelection ran.
                dashboardViewModel.resetLoadingState();
                return wf.g_2.a;
        }
    }
}
