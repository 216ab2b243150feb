/*
 * Dialog button listener that dismisses the dialog on any click.
 */
package app.prayer.ui;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
