/*
 * A dialog button handler that does one of two jobs, chosen by kind. Kind 0 signs in with Google
 * on an authentication activity using a stored string, then closes the dialog. Any other kind
 * downloads the translation selected in a fragment's view model, if one is selected. The objects
 * in target and value are cast according to kind, so they must match the kind given at
 * construction.
 */
package app.analytics.util;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.TranslationSelectionFragment2;

public final class PreferenceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public PreferenceClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object outer = this.value;
        Object inner = this.target;
        switch (kind) {
            case 0:
                AuthenticationActivity activity = (AuthenticationActivity) inner;
                String providerId = (String) outer;
                int flags = AuthenticationActivity.DEFAULT_FLAGS;
                // The string in value is handed to loginWithGoogle before the dialog is dismissed,
                // so a failure in that call leaves the dialog open.
                activity.getViewModel().loginWithGoogle(providerId);
                dialogInterface.dismiss();
                return;
            // Any other kind expects target to be a TranslationSelectionFragment2 and value an
            // FragmentActivity.
            default:
                TranslationSelectionFragment2 fragment = (TranslationSelectionFragment2) inner;
                FragmentActivity fm = (FragmentActivity) outer;
                TranslationAndTafseer translationAndTafseer = fragment.getViewModel().selectedTranslation;
                // With no translation selected, nothing is downloaded and this branch does not
                // call dismiss.
                if (translationAndTafseer != null) {
                    // The activity from value is passed as the first argument, and false is passed
                    // through unchanged.
                    fragment.getViewModel().downloadTranslation(fm, translationAndTafseer, false);
                    return;
                }
                return;
        }
    }
}
