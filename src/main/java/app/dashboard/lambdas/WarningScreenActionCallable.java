/*
 * No-argument callback whose index picks its action. Index 0 sends a delete-data-button event
 * tagged "warningScreen" to a stored event handler. Any other index builds an UrduMutradifDaoImpl
 * over a stored AppDatabase_Impl.
 */
package app.dashboard.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.profiledeletion.ProfileDeletionEvent;

import app.arabic.words.UrduMutradifDaoImpl;
import kotlin.Unit;

public final class WarningScreenActionCallable implements Function0 {
    /**
     * Chooses the branch in invoke. The stored object must be the type that branch casts to, or
     * invoke throws ClassCastException.
     */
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
                function1.invoke(new ProfileDeletionEvent.OnDeleteDataBtnClicked("warningScreen"));
                return Unit.INSTANCE;
            default:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.$onAction;
                return new UrduMutradifDaoImpl(appDatabase_Impl);
        }
    }
}
