/*
 * Acts as a no-argument callback whose action is chosen by kind, each branch casting the stored
 * target to the type it needs and returning Unit. Kind 0 closes a trial view model, kind 1 posts a
 * one-time dashboard action, and the last branch opens the system Wi-Fi settings from a fragment.
 */
package app.handlers;

import android.content.Intent;

import androidx.room.InvalidationTracker;

import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.prayer.AzanSelectionFragment;

import app.data.OneTimeValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionHandler implements Function0 {
    public final Object target;
    public final int kind;

    public UnitActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((TrialViewModel) this.target).close(true);
                return Unit.INSTANCE;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                // A fresh OneTimeValue wrapping the SALAT_LAYOUT action is created on every call.
                dashboardViewModel.getActionEvent().postValue(new OneTimeValue<>(Action.SALAT_LAYOUT));
                return Unit.INSTANCE;
            case 2:
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                invalidationTracker.getClass();
                return Unit.INSTANCE;
            default:
                AzanSelectionFragment azanSelectionFragment = (AzanSelectionFragment) this.target;
                // The action string is the platform's Wi-Fi settings intent action; if no activity
                // handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                azanSelectionFragment.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
