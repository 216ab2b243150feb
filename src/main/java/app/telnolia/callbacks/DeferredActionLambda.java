/*
 * Function0 with three behaviors chosen by id. It runs a wrapped Function0, posts a warning-icon
 * action to the dashboard, or reports whether the Room invalidation tracker's database can be
 * used. The first two return Unit and the last returns a Boolean, so callers must know which id
 * they built.
 */
package app.telnolia.callbacks;

import androidx.room.InvalidationTracker;

import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.DashboardViewModel;

import app.data.OneTimeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda implements Function0 {
    public final int id;
    public final Object target;

    public DeferredActionLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Function0 function0 = (Function0) this.target;
                // The wrapped function's result is dropped in favor of Unit.
                function0.invoke();
                return Unit.INSTANCE;
            case 1:

                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;

                // A new OneTimeValue is made on each call, so repeated calls post separate warning
                // actions.
                dashboardViewModel.getActionEvent().setValue(new OneTimeValue<>(Action.WARNING_ICON));

                return Unit.INSTANCE;

            default:

                // Because of the short-circuit, the open check runs only in compatibility mode. A
                // database in compatibility mode that is closed gives false.
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                // Unlike the other branches this returns a Boolean: true outside compatibility mode
                // or while the database is open.
                return Boolean.valueOf(!invalidationTracker.getDatabase$room_runtime().inCompatibilityMode() || invalidationTracker.getDatabase$room_runtime().isOpenInternal$room_runtime());

        }
    }
}
