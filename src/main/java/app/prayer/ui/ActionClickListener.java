package app.prayer.ui;

/**
 * Runs the wrapped action for any button and never dismisses the dialog itself.
 */
public final class ActionClickListener implements android.content.DialogInterface.OnClickListener {

    public final functions.Function0 action;

    public ActionClickListener(functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        action.invoke();
    }
}
