/*
 * Adapts a Kotlin no-argument function to a dialog button listener, invoking it on any click
 * whatever button was pressed.
 */
package app.prayer.ui;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements android.content.DialogInterface.OnClickListener {

    public final Function0 action;

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        action.invoke();
    }
}
