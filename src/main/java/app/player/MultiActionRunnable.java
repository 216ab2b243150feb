package app.player;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import app.data3.RoomMasjidDao;

/**
 * caseId picks the action. 0 runs the wrapped lambda, 1 sends a close event, 2 builds a
 * RoomMasjidDao, and any other value calls d() on the dashboard state holder.
 */
public final class MultiActionRunnable implements Jf.a_2 {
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
                ((Jf.a_2) this.target).invoke();
                return wf.g_2.a;
            // Reports the close button as pressed from the warning screen.
            case 1:
                ((Jf.l_2) this.target).invoke(new ProfileDeletionEvent.OnCloseBtnClicked("warningScreen"));
                return wf.g_2.a;
            // Each call returns a new DAO. Nothing is cached here.
            case 2:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.target;
                return new RoomMasjidDao(appDatabase_Impl);
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                int flags = DashboardActivity.classFlags;
                dashboardActivity.getViewModel().stateHolder.d();
                return wf.g_2.a;
        }
    }
}
