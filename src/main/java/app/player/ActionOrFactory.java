/*
 * Wraps one stored object in a no-argument function whose result depends on variant. Variant 0
 * runs the stored Function0, 1 sends a close-button event tagged "clearDataScreen" to the stored
 * Function1, and any other value builds a PopularLansalorDaoImpl over the stored database.
 */
package app.player;

import app.arabic.words.PopularLansalorDaoImpl;

import com.quatalin.core.iRepository.room.AppDatabase_Impl;
import com.quatalin.profiledeletion.ProfileDeletionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionOrFactory implements Function0 {
    public final int variant;
    public final Object $action;

    public ActionOrFactory(Object obj, int i) {
        this.variant = i;
        this.$action = obj;
    }

    @Override
    public final Object invoke() {
        // The type of $action must match the variant, since each case casts it, and a mismatch
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((Function0) this.$action).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.$action).invoke(new ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen"));
                return Unit.INSTANCE;
            default:
                return new PopularLansalorDaoImpl((AppDatabase_Impl) this.$action);
        }
    }
}
