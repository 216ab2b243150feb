/*
 * Shows the Quran settings screen from an XML preference resource and reacts to it. Tapping the
 * translations entry opens the translation download screen and closes the current activity. The
 * three hide checkboxes pass their new checked state to Utilities.saveBoolean under fixed keys,
 * and the Arabic font size slider gets a minimum of 20 and a pixel summary. onCreatePreferences
 * must run first, since it looks up these preferences and registers this fragment as their click
 * and change listener.
 */
package com.quatalin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.SeekBarPreference;

import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.ui.activity.quranSettings.TranslationDownloadActivity;

public class QuranSettingsPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {


    // Instance Fields
    private CheckBoxPreference hideTafseer;
    private CheckBoxPreference hideTranslation;
    private CheckBoxPreference hideArabic;
    /**
     * Kept as a field so onPreferenceChange can rewrite its summary.
     */
    private SeekBarPreference seekBarPreference;


    @Override
    public void onCreatePreferences(Bundle bundle, String s) {

        addPreferencesFromResource(R.xml.pref_quran_settings);

        Preference translations = findPreference(getString(R.string.key_translations));
        translations.setOnPreferenceClickListener(this);

        // Preference Change listeners
        hideTafseer = (CheckBoxPreference) findPreference(getString(R.string.key_hide_tafseer));
        hideTranslation = (CheckBoxPreference) findPreference(getString(R.string.key_hide_translation));
        hideArabic = (CheckBoxPreference) findPreference(getString(R.string.key_hide_arabic));
        hideTafseer.setOnPreferenceChangeListener(this);
        hideTranslation.setOnPreferenceChangeListener(this);
        hideArabic.setOnPreferenceChangeListener(this);


        seekBarPreference = (SeekBarPreference) findPreference(getString(R.string.key_arabic_font_size));
        seekBarPreference.setOnPreferenceChangeListener(this);
        // The lowest selectable font size is 20, applied in code after the preference is inflated.
        seekBarPreference.setMin(20);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        if (preference.getKey().equals(getString(R.string.key_translations))) {
            startActivity(new Intent(getActivity(), TranslationDownloadActivity.class));
            // Finishing the host activity keeps the settings screen from sitting behind the
            // download screen in the back stack.
            getActivity().finish();
        }

        // Returning false reports the click as not handled, so the framework may still run its
        // default handling.
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {

        String key = preference.getKey();

        if (key.equals(getString(R.string.key_hide_tafseer))) {

            // Checkbox preferences deliver their new state as a Boolean, which this cast unboxes.
            boolean newValue = (boolean) o;
            Utilities.saveBoolean(getActivity(), "HIDE_TAFSEER", newValue);
        }

        else if (key.equals(getString(R.string.key_hide_translation))) {

            boolean newValue = (boolean) o;
            Utilities.saveBoolean(getActivity(), "HIDE_TRANSLATION", newValue);
        }

        else if (key.equals(getString(R.string.key_hide_arabic))) {

            boolean newValue = (boolean) o;
            Utilities.saveBoolean(getActivity(), "HIDE_ARABIC", newValue);
        }

        else if (key.equals(getString(R.string.key_arabic_font_size))) {

            int newValue = (int) o;
            // For example, dragging the slider to 32 sets the summary to "32 px".
            seekBarPreference.setSummary(newValue+" px");
        }


        // Returning true accepts every change, so the framework applies the new value for all four
        // preferences.
        return true;
    }


}
