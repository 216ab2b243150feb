/*
 * Handles a dialog button press by dismissing the dialog, when one is given, and then asking the
 * stored fragment to open the section for the stored action.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.IbadathFragment;

public final class ActionConfirmListener2 implements DialogInterface.OnClickListener {
    public final IbadathFragment fragment;
    public final Action action;

    public ActionConfirmListener2(IbadathFragment ibadathFragment, Action action) {
        this.fragment = ibadathFragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The null check lets this run without a dialog, and the section still opens.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        this.fragment.openSection(this.action);
    }
}
