/*
 * Dialog click listener whose type picks one of two actions, with the fragment and data cast to
 * match. Type 0 starts a download of the reorder fragment's selected translation and uses data as
 * the activity. Any other type dismisses the dialog and passes data as an Action to MoreFragment.
 */
package app.quran.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.dashboard.MoreFragment;
import com.quatalin.quran.TranslationReorderFragment;
import androidx.fragment.app.FragmentActivity;

public final class MoreActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;
    public final Fragment fragment;

    public MoreActionClickListener(Fragment fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                TranslationReorderFragment translationReorderFragment = (TranslationReorderFragment) this.fragment;
                FragmentActivity activity = (FragmentActivity) this.data;
                TranslationAndTafseer translationAndTafseer = translationReorderFragment.getViewModel().selectedTranslation;
                // With no selected translation the click does nothing; the third argument, false,
                // is passed to downloadTranslation as is.
                if (translationAndTafseer != null) {
                    translationReorderFragment.getViewModel().downloadTranslation(activity, translationAndTafseer, false);
                    return;
                }
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.fragment;
                Action action = (Action) this.data;
                // The dialog is dismissed first and then the action runs; a null dialog interface
                // skips only the dismiss.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                moreFragment.onActionClicked(action);
                return;
        }
    }
}
