/*
 * Packs one stored object and an index into a no-argument callback. invoke uses the index to do
 * one of three things: send a close-button event tagged "warningScreen" to an event handler, build
 * an UrduMutradifDaoImpl over a database, or have a DashboardActivity launch its notification
 * permission request.
 */
package app.dashboard.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import app.arabic.words.AyahNameDao;
import app.arabic.words.UrduMutradifDaoImpl;
import kotlin.Unit;

public final class DashboardActionCallable implements Function0 {
    /**
     * 0 and 1 pick their own cases and any other value picks the default. $onAction must be the
     * type that case casts to, or invoke throws ClassCastException.
     */
    public final int $conditionIndex;
    public final Object $onAction;

    public DashboardActionCallable(Object o, int i) {
        this.$conditionIndex = i;
        this.$onAction = o;
    }

    @Override
    public final Object invoke() {
        switch (this.$conditionIndex) {
            case 0:
                Function1 function1 = (Function1) this.$onAction;
                function1.invoke(new ProfileDeletionEvent.OnCloseBtnClicked("warningScreen"));
                return Unit.INSTANCE;
            case 1:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.$onAction;
                return new UrduMutradifDaoImpl(appDatabase_Impl);
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) this.$onAction;
                dashboardActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
        }
    }
}
