/*
 * Function0 that runs one of three zero-argument actions, picked by kind, on a target whose type
 * depends on kind. Kind 0 sends DismissAction to a Function1 callback, and DashboardScreen uses it
 * as its dismiss button. Kind 1 opens a settings screen from a DashboardActivity. Any other kind
 * logs a close event and resets the storage alert on a DashboardViewModel. Kind and target type
 * must match, or the cast in invoke throws ClassCastException.
 */
package app.dashboard.ui;

import android.content.Context;
import android.content.Intent;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.Pair;

import app.dashboard.ui3.DismissAction;
import app.data.AnalyticsModel;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DashboardActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public DashboardActionHandler(Object target, int kind) {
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
                Context context = (DashboardActivity) target;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // Opens the system screen for granting exact alarm permission
                Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                // The analytics event is named storage_exceed_alert and holds one entry,
                // action=close. It is routed before the alert is reset.
                AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.linkedMapOf(new Pair<>("action", "close")), "storage_exceed_alert");
                dashboardViewModel.getRouter().handleEvent(analyticsModel);
                dashboardViewModel.resetStorageAlert();
                return Unit.INSTANCE;
        }
    }
}
