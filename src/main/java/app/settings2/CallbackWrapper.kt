package app.settings2

import androidx.preference.Preference
import app.namaz.chart.NamazTrackerSettingsFragment
import com.quatalin.R

/**
 * The Salah-tracker switch's change listener: the summary follows the new state at once, as
 * NamazTrackerSettingsFragment.updateSummary sets it on resume.
 */
class CallbackWrapper(private val fragment: NamazTrackerSettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        preference.summary = fragment.getString(if (newValue == true) R.string.namaz_tracker_settings_summary_0296 else R.string.namaz_tracker_settings_summary)
        return true
    }
}
