/*
 * Dialog button listener that dismisses the dialog whichever button is pressed. A null dialog
 * fails the null check first.
 */
package melsatix.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
