/*
 * Dialog button listener that dismisses the dialog and then continues the flow in a fragment
 * chosen by kind. Kind 0 asks a SettingsFragment for both location permissions, and any other kind
 * opens the options dialog of a FahmulQuranAyatFragment.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.quatalin.settings.SettingsFragment;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public PermissionRequestClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                dialogInterface.dismiss();
                // The result comes back to the fragment's permission-result callback tagged with
                // request code 1000, so that callback can recognise it by that code.
                settingsFragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1000);
                return;
            default:
                FahmulQuranAyatFragment fahmulQuranAyatFragment = (FahmulQuranAyatFragment) this.fragment;
                dialogInterface.dismiss();
                fahmulQuranAyatFragment.showOptionsDialog();
                return;
        }
    }
}
