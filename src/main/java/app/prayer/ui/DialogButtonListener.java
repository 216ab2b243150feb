/*
 * Dialog button listener whose behaviour depends on index: index 0 does nothing, and every other
 * index dismisses the dialog.
 */
package app.prayer.ui;

public final class DialogButtonListener implements android.content.DialogInterface.OnClickListener {

    public final int index;

    public DialogButtonListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
