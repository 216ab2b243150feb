/*
 * Provider whose result depends on kind. Kind 0 shows a location-permission prompt from a
 * SettingsFragment when neither fine nor coarse location is granted, kind 1 runs another provider
 * held as source, and any other kind builds a NamazTrackerDao_Impl over a
 * UserPreferenceDatabase_Impl.
 */
package app.ui.callbacks;

import android.app.AlertDialog;

import app.namaz.data.NamazTrackerDao_Impl;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.settings.SettingsFragment;

public final class PermissionOrDaoProvider implements Jf.a_2 {
    public final int kind;
    public final Object source;

    public PermissionOrDaoProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.source;
                // The prompt appears only when both permissions are missing; having either one
                // skips it. Its positive button dismisses the dialog and requests both permissions
                // through PermissionRequestClickListener kind 0, and its negative button only
                // dismisses.
                if (v1.a_2.checkSelfPermission(settingsFragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0 && v1.a_2.checkSelfPermission(settingsFragment.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    new AlertDialog.Builder(settingsFragment.getActivity()).setMessage("In order to receive Prayer notification & to display correct Prayer time, you must allow location permission.").setPositiveButton(settingsFragment.getString(2132017264), new PermissionRequestClickListener(settingsFragment, 0)).setNegativeButton(settingsFragment.getString(2132017468), new CloseDialogListener(0)).create().show();
                }
                return wf.g_2.a;
            case 1:
                ((Jf.a_2) this.source).invoke();
                return wf.g_2.a;
            default:
                return new NamazTrackerDao_Impl((UserPreferenceDatabase_Impl) this.source);
        }
    }
}
