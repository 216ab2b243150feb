/*
 * Settings screen built from pref_settings. Three preferences are looked up by keys taken from
 * string resources and share one click handler. The handler opens prayer times or Quran settings,
 * or shows a dialog that stores a Hijri date offset under DATE_KEY.
 */
package com.quatalin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.avialdo.android.utilities.PreferenceUtility;
import com.quatalin.R;
import com.quatalin.activity.PrayerTimesActivity;
import com.quatalin.activity.SettingActivity;

public class SettingsFragment extends PreferenceFragment
        implements Preference.OnPreferenceClickListener {

    private static final String TAG = "SettingsFragment";
    /**
     * Filled from string resources in onCreate; onPreferenceClick compares keys against these
     * fields, so they must be set before any click.
     */
    public static String KEY_PRAYERS;
    public static String KEY_QURAN_SETTINGS;
    public static String KEY_HIJRI_ADJUSTMENT;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_settings);

        KEY_PRAYERS = getString(R.string.key_prayers);
        KEY_QURAN_SETTINGS = getString(R.string.key_quran_settings);
        KEY_HIJRI_ADJUSTMENT = getString(R.string.key_hijri_adjustment);

        // Each key must exist in pref_settings, because findPreference returns null for a missing
        // key and the next calls would then throw.
        Preference prayers = findPreference(KEY_PRAYERS);
        Preference quranSettings = findPreference(KEY_QURAN_SETTINGS);
        Preference dateEdit = findPreference(KEY_HIJRI_ADJUSTMENT);
        prayers.setOnPreferenceClickListener(this);
        quranSettings.setOnPreferenceClickListener(this);
        dateEdit.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(KEY_PRAYERS)) {
            startActivity(new Intent(getActivity(), PrayerTimesActivity.class));
        } else if (key.equals(KEY_QURAN_SETTINGS)) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (key.equals(KEY_HIJRI_ADJUSTMENT)) {
            // Dialog index and stored offset differ by 2: a stored offset of -1 preselects item 1,
            // and picking item 4 stores 2. With nothing stored, item 2 is preselected.
            new MaterialDialog.Builder(getActivity())
                    .title("Hijri Date Adjustment")
                    .items(R.array.hijri_date_edit)
                    .itemsCallbackSingleChoice(PreferenceUtility.getInteger(getActivity(), "DATE_KEY", 0) + 2,
                            (dialog, view, which, text) -> {
                                PreferenceUtility.putInteger(getActivity(), "DATE_KEY", which - 2);
                                return true;
                            })
                    .positiveText(R.string.btn_ok)
                    .show();
        }
        // Returning false reports the click as not consumed, so default preference handling still
        // runs.
        return false;
    }
}
