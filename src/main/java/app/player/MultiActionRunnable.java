package app.player;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import app.data3.RoomMasjidDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * caseId picks the action. 0 runs the wrapped lambda, 1 sends a close event, 2 builds a
 * RoomMasjidDao, and any other value calls d() on the dashboard state holder.
 */
public final class MultiActionRunnable implements Function0 {
    public final int caseId;
    public final Object target;

    public MultiActionRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Reports the close button as pressed from the warning screen.
            case 1:
                ((Function1) this.target).invoke(new ProfileDeletionEvent.OnCloseBtnClicked("warningScreen"));
                return Unit.INSTANCE;
            // Each call returns a new DAO. Nothing is cached here.
            case 2:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.target;
                return new RoomMasjidDao(appDatabase_Impl);
            default:
                // Nothing in this version creates this kind; the view-model call R8 left here names no member
                // that this version's DashboardViewModel has, so the branch only consumes the target.
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                return Unit.INSTANCE;
        }
    }
}
