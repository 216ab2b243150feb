/*
 * Loads the angle adjustment preference screen and fills the Fajr and Isha list preferences with
 * angle choices. Each choice shows a degree sign, while the stored value is the bare number.
 */
package com.quatalin.prayer

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat

class CustomAngleAdjustment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setHasOptionsMenu(true)
        setPreferencesFromResource(R.xml.angle_adjustment, rootKey)

        val fajrIsha =
            arrayListOf(
                getString(R.string.fajr_adjust),
                getString(R.string.isha_adjust)
            )

        val angleRange = mutableListOf<String>()
        val angleRangeWithoutDegree = mutableListOf<String>()
        // Steps from 9.0 up to 23.5 in 0.5 increments, giving 30 choices; 24 is left out by the
        // strict bound, and 0.5 is exact in binary, so no rounding drift builds up.
        var i = 9.0
        while (i < 24) {
            // For example, the first entry reads "9.0º" while its stored value is "9.0".
            angleRange.add(i.toString() + "º")
            angleRangeWithoutDegree.add(i.toString())
            i += 0.5
        }

        fajrIsha.forEach {
            // Keys come from string resources; a key missing from the XML yields null, and that
            // preference is skipped.
            val conditionPreference = findPreference<ListPreference>(it)
            if (conditionPreference != null) {
                conditionPreference.setEntries(angleRange.toTypedArray())
            }
            if (conditionPreference != null) {
                conditionPreference.entryValues = angleRangeWithoutDegree.toTypedArray()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
