package app.player;

import app.arabic.words.PopularLansalorDaoImpl;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

/**
 * variant decides how $action is cast. A mismatched object throws ClassCastException when invoked.
 */
public final class ActionOrFactory implements Jf.a_2 {
    public final int variant;
    public final Object $action;

    public ActionOrFactory(Object obj, int i) {
        this.variant = i;
        this.$action = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Jf.a_2) this.$action).invoke();
                return wf.g_2.a;
            case 1:
                ((Jf.l_2) this.$action).invoke(new ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen"));
                return wf.g_2.a;
            default:
                // Any variant other than 0 or 1 returns a new DAO instead of the unit value.
                return new PopularLansalorDaoImpl((AppDatabase_Impl) this.$action);
        }
    }
}
