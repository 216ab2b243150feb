package app.prayer.ui;

import app.arabic.words.DalriBexDaoImpl;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;

/**
 * `type` picks the action, and `target` must match it or the cast fails. 0 runs a function, 1
 * sends a close event tagged "clearDataScreen", and anything else builds an DalriBexDaoImpl.
 */
public final class ActionRunner implements Jf.a_2 {
    public final int type;
    public final Object target;

    public ActionRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Jf.a_2) this.target).invoke();
                return wf.g_2.a;
            case 1:
                ((Jf.l_2) this.target).invoke(new com.quatalin.profiledeletion.ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen"));
                return wf.g_2.a;
            default:
                AppDatabase_Impl database = (AppDatabase_Impl) this.target;
                return new DalriBexDaoImpl(database);
        }
    }
}
