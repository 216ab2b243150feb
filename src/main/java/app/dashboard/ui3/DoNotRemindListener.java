/*
 * Neutral-button handler for the English notice dialog: it saves true under the fragment's
 * dontShowAgainKey, dismisses the dialog, and opens the book at the stored position.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import app.data.PreferencesManager;
import com.quatalin.dashboard.AlriroFragment;

public final class DoNotRemindListener implements DialogInterface.OnClickListener {
    public final AlriroFragment fragment;
    public final int position;

    public DoNotRemindListener(AlriroFragment alriroFragment, int position) {
        this.fragment = alriroFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlriroFragment alriroFragment = this.fragment;
        PreferencesManager preferencesManager = new PreferencesManager();
        // Saved before opening. Later clicks read the same key in AlriroItemClickObserver and open
        // the book without the notice.
        preferencesManager.putBoolean(alriroFragment.dontShowAgainKey, true);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Unlike ConfirmPositionListener, the book is opened after dismissal.
        alriroFragment.openBook(this.position);
    }
}
