/*
 * Function0 whose action depends on kind. Kind 0 sends DismissAction to a Function1 callback and
 * serves as the dialog's no button in DashboardScreen. Kind 1 returns the target as is. Any other
 * kind logs the no choice with the do-not-remind flag, turns off the storage reminder preference
 * when that flag is set, and resets the alert on the view model.
 */
package app.dashboard.ui;

import com.quatalin.dashboard.DashboardViewModel;

import kotlin.Pair;

import app.data.AnalyticsModel;
import app.dashboard.ui3.DismissAction;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StorageAlertNoAction implements Function0 {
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
                ((Function1) target).invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return target;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                // Read once, so the logged selection and the preference write use the same value.
                boolean selected = dashboardViewModel.storageAlertDialogState.getValue().isDoNotRemindAgainChecked;
                // For example, with the box checked the event holds action=no and selection=true,
                // and remindStorageAlertFlag is then stored as false.
                AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.linkedMapOf(new Pair("action", "no"), new Pair("selection", Boolean.valueOf(selected))), "storage_exceed_alert");
                dashboardViewModel.getRouter().handleEvent(analyticsModel);
                if (selected) {
                    dashboardViewModel.getPreferencesManager().putBoolean("remindStorageAlertFlag", false);
                }
                dashboardViewModel.resetStorageAlert();
                return Unit.INSTANCE;
        }
    }
}
