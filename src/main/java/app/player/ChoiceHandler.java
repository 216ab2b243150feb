/*
 * Runs one of two callbacks based on a boolean: onTrue when dispatch gets true and onFalse when it
 * gets false.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoiceHandler {

    public final Function0<Unit> onTrue;

    public final Function0<Unit> onFalse;

    public ChoiceHandler(Function0<Unit> onTrue, Function0<Unit> onFalse) {
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    public final void dispatch(boolean choice) {
        if (choice) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
    }
}
