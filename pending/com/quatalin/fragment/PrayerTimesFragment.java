/*
 * Preference screen for prayer-time settings: calculation convention, Asr school, high-latitude
 * method, daylight saving, manual minute corrections, location and a reset action. onCreate loads
 * the stored values from the NamazDataHolder singleton into fields. Change listeners on the list
 * preferences then turn each chosen entry into an enum ordinal or an offset in those fields.
 * onPause writes the fields and the manual correction list back and saves the holder. The location
 * action runs a permission check, an optional GPS-settings prompt, then a LocationManager fetch
 * whose callback geocodes the fix and saves place, coordinates and altitude at once.
 */
package com.quatalin.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.NonNull;
import android.util.Log;

import com.quatalin.R;
import com.quatalin.activity.ManualCorrectionActivity;
import com.quatalin.activity.PrayerTimeConventionsActivity;
import com.quatalin.common.Utilities;
import com.quatalin.model.ManualCorrectionModel;
import com.quatalin.repository.NamazDataHolder;
import com.quatalin.util.LocationManager;
import com.quatalin.util.LocationUtil;
import com.quatalin.view.ManualCorrectionActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.lanranor.itl.prayertime.ExtremeMethod;
import org.lanranor.itl.prayertime.Mathhab;
import org.lanranor.itl.prayertime.StandardMethod;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Prayer Times preference fragment.
 */
public class PrayerTimesFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener, EasyPermissions.PermissionCallbacks,
        LocationManager.ICurrentLocation {

    double latitude;
    double longitude;
    float altitude;
    String placeName;

    /**
     * These defaults match what the reset action sets; onCreate overwrites them with the values
     * stored in NamazDataHolder.
     */
    int asarType = Mathhab.SHAFII.ordinal();
    int prayerTypeConvention = StandardMethod.KARACHI_SHAF.ordinal();
    int highLatitudeCalculation = ExtremeMethod.ANGLE_BASED.ordinal();
    int[] namazNotificationList = new int[]{0, 0, 0, 0, 0};
    /**
     * Daylight-saving offset of 0, 1 or -1, set from list entries 0, 1 and 2 by the listener in
     * onCreate.
     */
    int dayLightSaving = 0;
    private static final String TAG = "PrayerTimesFragment";
    private String KEY_DAY_LIGHT_SAVING, KEY_HIGH_LATITUDE, KEY_PRAYER_TIME_CALCULATION;
    private String KEY_LOCATION, KEY_PRAYERS_TIMES, KEY_MANUAL, KEY_RESET_SETTINGS;
    /**
     * Set once the GPS-settings dialog has been shown, so later location requests go straight to
     * fetching even if location is still off.
     */
    private boolean hasShownLocationDialog;
    private AlertDialog locationBuilderDialog;
    /**
     * Created anew for each fetch in initFusedLocation and null until the first fetch, which is
     * why onDestroy checks it.
     */
    private LocationManager locationManager;
    private NamazDataHolder instance;


    @Override
    public void onPause() {
        super.onPause();
        // Fetches the holder again, copies the four settings fields and the manual correction list
        // into it, and persists it; changes made through the listeners reach storage here.
        instance = NamazDataHolder.getInstance(getActivity());
        instance.setAsarType(asarType);
        instance.setPrayerTypeConvention(prayerTypeConvention);
        instance.setHighLatitudeCalculation(highLatitudeCalculation);
        instance.setDayLightSaving(dayLightSaving);
        ArrayList<ManualCorrectionModel> manualCorrectionModels =
                ManualCorrectionActivityView.getManualCorrectionList(getActivity());
        instance.setManualCorrectionList(manualCorrectionModels);
        NamazDataHolder.saveInstance(getActivity(), instance);
    }

    @Override
    public void onResume() {
        super.onResume();
        Preference manualPref = findPreference(KEY_MANUAL);
        // Refreshes the summary on each resume so it shows edits made in ManualCorrectionActivity,
        // which is opened from this screen.
        String manualCorrection = getManualCorrection();
        manualPref.setSummary(manualCorrection);
    }

    /**
     * Joins the minutes of each stored manual correction with commas and no trailing comma.
     * Corrections of 2, 0 and -1 minutes give "2,0,-1", and an empty list gives an empty string.
     */
    public String getManualCorrection() {
        ArrayList<ManualCorrectionModel> manualCorrectionModels =
                ManualCorrectionActivityView.getManualCorrectionList(getActivity());
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < manualCorrectionModels.size(); i++) {
            if (i != manualCorrectionModels.size() - 1) {
                sb.append(manualCorrectionModels.get(i).getMinutes());
                sb.append(",");
            } else {
                sb.append(manualCorrectionModels.get(i).getMinutes());
            }
        }

        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Add preferences, defined in the XML file
        addPreferencesFromResource(R.xml.pref_prayers_times);
        instance = NamazDataHolder.getInstance(getActivity());

        // The findPreference calls below and the key dispatch in onPreferenceClick compare against
        // these resource strings.
        KEY_LOCATION = getString(R.string.key_location);
        KEY_PRAYERS_TIMES = getString(R.string.key_prayer_times);
        KEY_DAY_LIGHT_SAVING = getString(R.string.key_day_light_saving);
        KEY_HIGH_LATITUDE = getString(R.string.key_high_latitude);
        KEY_PRAYER_TIME_CALCULATION = getString(R.string.key_prayer_time_calculation);
        KEY_MANUAL = getString(R.string.key_manual);
        KEY_RESET_SETTINGS = getString(R.string.key_reset_settings);

        // Stored settings are loaded into the fields before the listeners are attached; the
        // listeners overwrite them later as the user changes entries.
        asarType = instance.getAsarType();
        highLatitudeCalculation = instance.getHighLatitudeCalculation();
        dayLightSaving = instance.getDayLightSaving();
        prayerTypeConvention = instance.getPrayerTypeConvention();

        Preference prayerTypeConvPref = findPreference(KEY_PRAYERS_TIMES);
        prayerTypeConvPref.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // The new value is the selected entry value as a string. Entries 0 to 9 map to
                    // StandardMethod constants in this fixed order, so "2" gives NORTH_AMERICA's
                    // ordinal. Any other number leaves prayerTypeConvention unchanged, and a
                    // non-numeric value throws NumberFormatException.
                    switch (Integer.parseInt((String) newValue)) {
                        case 0:
                            prayerTypeConvention = StandardMethod.KARACHI_SHAF.ordinal();
                            break;
                        case 1:
                            prayerTypeConvention = StandardMethod.EGYPT_SURVEY.ordinal();
                            break;
                        case 2:
                            prayerTypeConvention = StandardMethod.NORTH_AMERICA.ordinal();
                            break;
                        case 3:
                            prayerTypeConvention = StandardMethod.MUSLIM_LEAGUE.ordinal();
                            break;
                        case 4:
                            prayerTypeConvention = StandardMethod.UMM_ALQURRA.ordinal();
                            break;
                        case 5:
                            prayerTypeConvention = StandardMethod.UMM_ALQURRA_RAMADAN.ordinal();
                            break;
                        case 6:
                            prayerTypeConvention = StandardMethod.EGYPT_NEW.ordinal();
                            break;
                        case 7:
                            prayerTypeConvention = StandardMethod.FIXED_ISHAA.ordinal();
                            break;
                        case 8:
                            prayerTypeConvention = StandardMethod.MOONSIGHTING_COMMITTEE.ordinal();
                            break;
                        case 9:
                            prayerTypeConvention = StandardMethod.MOROCCO_AWQAF.ordinal();
                            break;
                    }
                    // Returning true lets the preference store the new value.
                    return true;
                }
        );

        Preference asarCalPref = findPreference(KEY_PRAYER_TIME_CALCULATION);
        asarCalPref.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // Matched case-insensitively against the localized shafii and Hanafi strings
                    // rather than by index; a value matching neither keeps the previous asarType.
                    String summary = (String) newValue;
                    String shafiSummary = getString(R.string.shafii);
                    String hanafiSummary = getString(R.string.Hanafi);
                    if (summary.equalsIgnoreCase(shafiSummary)) {
                        asarType = Mathhab.SHAFII.ordinal();
                    } else if (summary.equalsIgnoreCase(hanafiSummary)) {
                        asarType = Mathhab.HANAFI.ordinal();
                    }
                    return true;
                }
        );

        Preference highLatCalPref = findPreference(KEY_HIGH_LATITUDE);
        highLatCalPref.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // Entries 0, 1 and 2 map to ANGLE_BASED, HALF_ALWAYS and SEVEN_NIGHT_ALWAYS;
                    // other values leave the field as it was.
                    switch (Integer.parseInt((String) newValue)) {
                        case 0:
                            highLatitudeCalculation = ExtremeMethod.ANGLE_BASED.ordinal();
                            break;
                        case 1:
                            highLatitudeCalculation = ExtremeMethod.HALF_ALWAYS.ordinal();
                            break;
                        case 2:
                            highLatitudeCalculation = ExtremeMethod.SEVEN_NIGHT_ALWAYS.ordinal();
                            break;
                    }
                    return true;
                }
        );

        Preference dayLSPref = findPreference(KEY_DAY_LIGHT_SAVING);
        dayLSPref.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // Entry 2 stores -1, not 2; entries 0 and 1 store their own value, and unknown
                    // entries change nothing.
                    switch (Integer.parseInt((String) newValue)) {
                        case 0:
                            dayLightSaving = 0;
                            break;
                        case 1:
                            dayLightSaving = 1;
                            break;
                        case 2:
                            dayLightSaving = -1;
                            break;
                    }
                    return true;
                }
        );

        Preference locationPref = findPreference(KEY_LOCATION);
        // Location, manual and reset share this fragment's onPreferenceClick, which dispatches on
        // the preference key.
        locationPref.setOnPreferenceClickListener(this);

        Preference manualPref = findPreference(KEY_MANUAL);
        manualPref.setOnPreferenceClickListener(this);

        Preference resetPref = findPreference(KEY_RESET_SETTINGS);
        resetPref.setOnPreferenceClickListener(this);

        //set initial location
        String stored = instance.getPlaceName();
        // The summary keeps its XML default until a place name has been stored.
        if (stored != null)
            locationPref.setSummary(stored);
    }

    /**
     * Disables the preference rather than removing it, so it stays listed but cannot be used.
     */
    private void removePreference(String key) {
        Preference prefToRemove = findPreference(key);
        prefToRemove.setEnabled(false);
    }

    /**
     * Re-enables a preference disabled by removePreference.
     */
    private void addPreference(String key) {
        Preference prefToRemove = findPreference(key);
        prefToRemove.setEnabled(true);
    }

    /**
     * Dispatches on the preference key and returns false in every branch.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {

        String key = preference.getKey();
        if (key.equals(KEY_PRAYERS_TIMES)) {
            Intent intent = new Intent(getActivity(), PrayerTimeConventionsActivity.class);
            startActivity(intent);
        } else if (key.equals(KEY_LOCATION)) {
            showLocationSourceDialog();
        } else if (key.equals(KEY_MANUAL)) {
            Intent intent = new Intent(getActivity(), ManualCorrectionActivity.class);
            startActivity(intent);
        } else if (key.equals(KEY_RESET_SETTINGS)) {
            // Clears the stored manual correction list before the summary is rebuilt from storage
            // below.
            Utilities.saveString(getActivity(), ManualCorrectionActivityView.keyList, null);
            ListPreference pref = (ListPreference) findPreference(KEY_PRAYERS_TIMES);
            // Setting list values directly does not run their change listeners, so the fields are
            // also reset by hand below.
            pref.setValue("0");
            ListPreference pref1 = (ListPreference) findPreference(KEY_PRAYER_TIME_CALCULATION);
            pref1.setValue("Shafi");
            ListPreference pref2 = (ListPreference) findPreference(KEY_HIGH_LATITUDE);
            pref2.setValue("0");
            ListPreference pref3 = (ListPreference) findPreference(KEY_DAY_LIGHT_SAVING);
            pref3.setValue("0");

            findPreference(KEY_MANUAL).setSummary(getManualCorrection());

            asarType = Mathhab.SHAFII.ordinal();
            prayerTypeConvention = StandardMethod.KARACHI_SHAF.ordinal();
            highLatitudeCalculation = ExtremeMethod.ANGLE_BASED.ordinal();
            dayLightSaving = 0;
            // The fields above are reset as well, so the next onPause writes the defaults back
            // rather than the previous choices.
            NamazDataHolder.resetSettings(getActivity(), instance);
        }
        return false;
    }

    /**
     * Offers only a positive locate-me button; the dialog is cancelable, and cancelling it does
     * nothing further.
     */
    public void showLocationSourceDialog() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.update_location);
        dialogBuilder.setMessage(R.string.enable_location_service);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton(R.string.locate_me, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkPermissionAndFetchLocation();
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Request code 101 goes to EasyPermissions; a grant arrives in onPermissionsGranted, which
     * starts the same fetch.
     */
    private void checkPermissionAndFetchLocation() {
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            initFusedLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permisssion_location),
                    101, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //fetch location
        Log.d("Permission", "Granted");
        initFusedLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //nothing
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result forwarded in order to route it to
        // onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * The first time location is off, only the system GPS dialog is shown and no fetch starts, so
     * the user must tap the location preference again. Once hasShownLocationDialog is set, a fetch
     * is attempted even if location is still off.
     */
    private void initFusedLocation() {
        //first check if device location is enabled or NOT
        if (!LocationUtil.isLocationEnabled(getActivity()) && !hasShownLocationDialog) {
            //show dialog and redirect to system setting
            hasShownLocationDialog = true;
            LocationManager.showGPSDialog(getActivity());
        } else {
            //fetch location
            android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getActivity());
            dialogBuilder.setMessage(R.string.fetch_location_msg);
            dialogBuilder.setCancelable(true);
            // The lambda reads locationManager only when the dialog is cancelled, by which time
            // the next line has assigned it.
            dialogBuilder.setOnCancelListener(dialog -> locationManager.stopLocationManager());
            locationManager = new LocationManager(getActivity(), this);
            locationManager.fetch();
            // Kept in a field so onLocationReceived can dismiss it.
            locationBuilderDialog = dialogBuilder.create();
            locationBuilderDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Stops any fetch still running when the fragment is destroyed.
        if (locationManager != null) {
            locationManager.stopLocationManager();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationReceived(Location location) {
        Geocoder gcd;
        List<Address> addresses = null;
        try {
            // Closes the fetching dialog and stops location updates before the geocoder lookup
            // runs.
            if (locationBuilderDialog != null) {
                locationBuilderDialog.dismiss();
            }
            locationManager.stopLocationManager();
            gcd = new Geocoder(getActivity(), Locale.getDefault());
            // Asks for at most one address; Geocoder can throw IOException, which the catch below
            // prints.
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // When no address is found nothing is saved, so the coordinates of this fix are
            // dropped along with the place name.
            if (addresses != null && addresses.size() > 0) {
                instance = NamazDataHolder.getInstance(getActivity());
                String locality = addresses.get(0).getLocality();
                findPreference(KEY_LOCATION).setSummary(locality);
                instance.setPlaceName(locality);
                instance.setLatitude(location.getLatitude());
                instance.setLongitude(location.getLongitude());
                // Saved straight away here, while the other settings are saved in onPause.
                instance.setAltitude(location.getAltitude());
                NamazDataHolder.saveInstance(getActivity(), instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
