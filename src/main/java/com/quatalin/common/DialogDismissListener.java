/*
 * Dialog button handler in which the action value sets how the dialog closes: 0 cancels it, which
 * also runs any cancel listener, and any other value only dismisses it.
 */
package com.quatalin.common;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;
    
    public DialogDismissListener(final int action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.action) {
            default: {
                dialogInterface.dismiss();
                return;
            }
            case 0: {
                dialogInterface.cancel();
                return;
            }
        }
    }
}
