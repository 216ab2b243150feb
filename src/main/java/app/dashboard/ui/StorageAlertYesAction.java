/*
 * Function0 whose action depends on kind. Kind 0 sends ShowSupportEvent through a Function1
 * callback and serves as the dialog's yes button in DashboardScreen. Kind 1 calls a wrapped
 * Function0. Any other kind logs a yes choice with the current do-not-remind flag, resets the
 * storage alert, and posts a one-time event that navigates to the clear-audio setting.
 */
package app.dashboard.ui;

import com.quatalin.core.common.enums.DashboardEvents;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.Pair;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.dashboard.ui3.ShowSupportEvent;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StorageAlertYesAction implements Function0 {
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
                ((Function1) target).invoke(ShowSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                // Unlike the no branch, here the do-not-remind flag is only logged; the reminder
                // preference is left as it was.
                AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.linkedMapOf(new Pair("action", "yes"), new Pair("selection", Boolean.valueOf(dashboardViewModel.storageAlertDialogState.getValue().isDoNotRemindAgainChecked))), "storage_exceed_alert");
                dashboardViewModel.getRouter().handleEvent(analyticsModel);
                dashboardViewModel.resetStorageAlert();
                dashboardViewModel.getDashboardEvent().setValue(new OneTimeValue<>(DashboardEvents.NAVIGATE_TO_CLEAR_AUDIO_SETTING));
                return Unit.INSTANCE;
        }
    }
}
