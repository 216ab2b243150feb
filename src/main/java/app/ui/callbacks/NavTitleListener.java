/*
 * Keeps the SettingsActivity toolbar title in step with navigation. On every destination change it
 * writes either a title passed in the navigation arguments or the destination's own label into the
 * included title view.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quatalin.settings.SettingsActivity;

import app.databinding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class NavTitleListener implements NavController.OnDestinationChangedListener {
    public final SettingsActivity activity;

    public NavTitleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        LayoutBinding binding = this.activity.getBinding();
        Intrinsics.checkNotNullParameter(destination, "destination");
        // This destination takes its toolbar title from the navigation arguments.
        if (destination.getId() == 2131363523) {
            // A missing bundle or a missing "title" key yields null text, which leaves the title
            // view empty.
            binding.include.titleView.setText(bundle != null ? bundle.getString("title") : null);
        } else {
            binding.include.titleView.setText(destination.getLabel());
        }
    }
}
