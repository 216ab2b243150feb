package app.prayer.ui;

import app.arabic.words.DalriBexDaoImpl;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * `type` picks the action, and `target` must match it or the cast fails. 0 runs a function, 1
 * sends a close event tagged "clearDataScreen", and anything else builds an DalriBexDaoImpl.
 */
public final class ActionRunner implements Function0 {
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
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(new com.quatalin.profiledeletion.ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen"));
                return Unit.INSTANCE;
            default:
                AppDatabase_Impl database = (AppDatabase_Impl) this.target;
                return new DalriBexDaoImpl(database);
        }
    }
}
