package app.settings2

import androidx.preference.Preference
import app.namaz.chart.NamazTrackerSettingsFragment

/**
 * The Salah-tracker switch's change listener: the summary follows the new state at once, as
 * NamazTrackerSettingsFragment.updateSummary sets it on resume.
 */
class CallbackWrapper(private val fragment: NamazTrackerSettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        preference.summary = fragment.getString(if (newValue == true) 2132017814 else 2132017748)
        return true
    }
}
