/*
 * A dialog button handler that carries one Action from a confirm dialog on the Quran tab through
 * to QuranFragment.onActionClicked.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.QuranFragment;

/**
 * Dismisses the dialog, then runs the action on the Quran tab.
 */
public final class ActionConfirmListener implements DialogInterface.OnClickListener {
    public final QuranFragment fragment;
    public final Action action;

    public ActionConfirmListener(QuranFragment quranFragment, Action action) {
        this.fragment = quranFragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog only skips the dismiss: the action still runs. The button index is not
        // consulted.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        this.fragment.onActionClicked(this.action);
    }
}
