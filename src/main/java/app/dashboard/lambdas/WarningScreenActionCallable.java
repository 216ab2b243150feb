package app.dashboard.lambdas;

import Jf.Function0;
import Jf.Function1;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import app.arabic.words.UrduMutradifDaoImpl;
import wf.Unit;

/**
 * Index 0 expects a Function1 event sink. Any other index expects an AppDatabase_Impl and builds a
 * new UrduMutradifDaoImpl on every call.
 */
public final class WarningScreenActionCallable implements Function0 {
    public final int $conditionIndex;
    public final Object $onAction;

    public WarningScreenActionCallable(Object o, int i) {
        this.$conditionIndex = i;
        this.$onAction = o;
    }

    @Override
    public final Object invoke() {
        switch (this.$conditionIndex) {
            case 0:
                Function1 function1 = (Function1) this.$onAction;
                // Sends the delete request with the same "warningScreen" tag used by the close
                // action.
                function1.invoke(new ProfileDeletionEvent.OnDeleteDataBtnClicked("warningScreen"));
                return Unit.a;
            default:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.$onAction;
                return new UrduMutradifDaoImpl(appDatabase_Impl);
        }
    }
}
