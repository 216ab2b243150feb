/*
 * Sets up a preference screen from R.xml.timings2 and gives its timing list preferences minute
 * offsets to choose from. A key missing from the XML is skipped through the null-safe calls. Home
 * navigates up in the navigation graph.
 */
package com.quatalin.prayer

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.quatalin.R

class TimingAdjustment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setHasOptionsMenu(true)
        setPreferencesFromResource(R.xml.timings2, rootKey)
        val prayerKeys =
            arrayListOf(
                getString(R.string.timings_fajr),
                getString(R.string.timings_fajr),
                getString(R.string.timings_zuhr),
                getString(R.string.timings_asr),
                getString(R.string.timings_jummah),
                getString(R.string.timings_magrib)
            )
        val entries = arrayListOf<String>()
        val entryValues = arrayListOf<String>()
        // 119 choices from -59 to 59, stored as the number's string. For example, -5 shows as "-5
        // minute" and saves "-5".
        for (value in -59..59) {
            entries.add("$value minute")
            entryValues.add(value.toString())
        }
        for (prayerKey in prayerKeys) {
            val listPreference =
                findPreference<ListPreference>(prayerKey)
            listPreference?.setEntries(entries.toTypedArray())
            listPreference?.entryValues = entryValues.toTypedArray()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After navigating up, the result still comes from super.
            findNavController().navigateUp()
        }
        return super.onOptionsItemSelected(item)
    }
}
