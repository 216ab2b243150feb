package app.dashboard.ui3;

import android.content.DialogInterface;

import app.data.PreferencesManager;

import com.quatalin.core.common.enums.Action;
import com.quatalin.dashboard.QuranFragment;

/**
 * "Don't show again" on the Quran tab's language dialog: stores true under the fragment's key,
 * which DashboardClickHandler checks, then runs the action.
 */
public final class RetryListener implements DialogInterface.OnClickListener {
    public final QuranFragment fragment;
    public final Action action;

    public RetryListener(QuranFragment quranFragment, Action action) {
        this.fragment = quranFragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        new PreferencesManager().putBoolean(this.fragment.languageDontShowAgainKey, true);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        this.fragment.onActionClicked(this.action);
    }
}
