/*
 * Dialog button listener that opens the system location-source settings from the service's
 * activity.
 */
package app.compass;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final CompassLocationService locationService;

    public LocationSettingsClickListener(CompassLocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing here reruns getLocation, so a provider turned on in settings is seen only on a
        // later lookup.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        locationService.activity.startActivity(intent);
    }
}
