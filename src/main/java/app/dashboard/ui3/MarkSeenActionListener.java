/*
 * Handles the "don't show again" button: stores true under the fragment's language key, closes the
 * dialog, then runs the chosen action as if no prompt had appeared.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import app.data.PreferencesManager;

import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.MoreFragment;

public final class MarkSeenActionListener implements DialogInterface.OnClickListener {
    public final MoreFragment fragment;
    public final Action action;

    public MarkSeenActionListener(MoreFragment moreFragment, Action action) {
        this.fragment = moreFragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cases 25 and 26 of MoreMenuActionHandler read this key and skip the language dialog once
        // it is true.
        new PreferencesManager().putBoolean(this.fragment.getLanguageDontShowAgainKey(), true);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        this.fragment.onActionClicked(this.action);
    }
}
