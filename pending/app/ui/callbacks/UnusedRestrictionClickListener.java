/*
 * Handles a dialog button tap by closing the dialog and opening a system settings screen for this
 * app through an activity-result launcher. The launcher lives on the view model obtained from the
 * fragment's restrictionsViewModelLazy field. Which intent is used depends on the SDK level, and
 * below API 30 the intent is also given an explicit package.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.quatalin.settings.SettingsFragment;

import app.ads.ConsentViewModel;

public final class UnusedRestrictionClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public UnusedRestrictionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    // Opens the system screen that manages unused app restrictions for this app
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The dialog is dismissed first, so it closes even when a later step throws.
        dialog.dismiss();
        ConsentViewModel value = (ConsentViewModel) ((wf.d_2) this.fragment.restrictionsViewModelLazy).getValue();
        Context context = this.fragment.requireContext();
        Kf.i_2.e(context, "requireContext(...)");
        value.getClass();
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // When this check on the package manager fails, the method throws before any intent is
        // built, and the exception leaves onClick.
        if (!v1.d_2.a(packageManager)) {
            throw new UnsupportedOperationException("Unused App Restriction features are not available on this device");
        }
        // API 31 and up opens the app details settings page, while lower levels use the
        // auto-revoke permissions action. Both carry a package URI built from this app's package
        // name.
        Intent data = Build.VERSION.SDK_INT >= 31 ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null)) : new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS").setData(Uri.fromParts("package", packageName, null));
        // Below API 30 the intent is limited to the package name that the helper returns for the
        // package manager.
        if (Build.VERSION.SDK_INT < 30) {
            PackageManager packageManager2 = context.getPackageManager();
            String targetPackage = v1.d_2.b(packageManager2);
            Kf.i_2.c(targetPackage);
            data = data.setPackage(targetPackage);
        }
        Kf.i_2.e(data, "createManageUnusedAppRestrictionsIntent(...)");
        g.b_2<Intent> activityResultLauncher = value.startForResult;
        // The launcher must already be set on the view model when the click arrives. If it is
        // still null, the method throws instead of launching.
        if (activityResultLauncher != null) {
            activityResultLauncher.a(data);
        } else {
            Kf.i_2.m("startForResult");
            throw null;
        }
    }
}
