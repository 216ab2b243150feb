/*
 * Observer for prayer events that, on CHECK_LOCATION_PERMISSION, walks a location-setup path for a
 * PrayerLocationFragment. With permission held, it switches the view model to useCityLocation when
 * the location provider reports location enabled. Otherwise it shows a dialog whose buttons open
 * location settings or dismiss. Without permission, a request count kept in the repository decides
 * between asking the system again and opening this app's settings page.
 */
package app.prayer.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.PrayerEvents;
import com.quatalin.prayer.PrayerLocationFragment;
import com.quatalin.prayer.PrayerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;

public final class LocationPermissionHandler implements Function1 {
    public final PrayerLocationFragment fragment;

    public LocationPermissionHandler(PrayerLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Content is taken through getContentIfUnhandled; a null result or any other event leaves
        // everything unchanged.
        PrayerEvents prayerEvents = (PrayerEvents) ((OneTimeValue) obj).getContentIfUnhandled();
        if (prayerEvents != null && prayerEvents == PrayerEvents.CHECK_LOCATION_PERMISSION) {
            PrayerLocationFragment locationFragment = this.fragment;
            FragmentActivity requireActivity = locationFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            if (com.quatalin.common.AppUtilsKt.ensureLocationPermission(requireActivity)) {
                if (locationFragment.getPrayerViewModel().getLocationProvider().isLocationEnabled()) {
                    locationFragment.getPrayerViewModel().useCityLocation();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity);
                    builder.setTitle(requireActivity.getResources().getString(2132018150));
                    builder.setMessage(requireActivity.getResources().getString(2132018149));
                    builder.setPositiveButton(requireActivity.getResources().getString(2132019271), new com.quatalin.common.LocationSettingsClickListener(requireActivity, 0));
                    builder.setNegativeButton(requireActivity.getResources().getString(2132019270), new com.quatalin.common.DialogDismissListener(0));
                    builder.show();
                }
            } else {
                int requestCount = locationFragment.getPrayerViewModel().getRepository().getLocationPermissionRequestCount();
                // After two requests, send the user to the app's settings page instead
                if (requestCount >= 2) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The "package" scheme with this app's package name points the details screen
                    // at this app.
                    intent.setData(Uri.fromParts("package", requireActivity.getPackageName(), null));
                    requireActivity.startActivity(intent);
                } else {
                    PrayerViewModel prayerViewModel = locationFragment.getPrayerViewModel();
                    // The count is saved before the system prompt appears: 0 becomes 1, then 1
                    // becomes 2, and a third check finds 2 and opens settings instead, so this
                    // path asks the system at most twice.
                    int i2 = requestCount + 1;
                    prayerViewModel.getRepository().setLocationPermissionRequestCount(i2);
                    // Fine and coarse location are requested together, with 1000 as the request
                    // code for the result callback.
                    ActivityCompat.requestPermissions(requireActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1000);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
