/*
 * Click handler for a dialog in the home fragment. It clears the app-open ad manager's current ad,
 * dismisses the dialog, then finishes the host activity and removes its task.
 */
package app.dashboard.ui3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quatalin.dashboard.HomeFragment;

import app.ads.AppOpenAdManager;

import kotlin.Lazy;

public final class LogoutClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public LogoutClickListener(HomeFragment homeFragment, AlertDialog dialog) {
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        ((AppOpenAdManager) ((Lazy) homeFragment.appOpenAdManager).getValue()).currentAd = null;
        this.dialog.dismiss();
        // finishAndRemoveTask closes the whole task, not only this activity. requireActivity
        // throws if the fragment is no longer attached.
        homeFragment.requireActivity().finishAndRemoveTask();
    }
}
