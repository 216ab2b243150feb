/*
 * Builds the tracker settings screen from a preference resource, connects the tracker switch to a
 * change callback, and tints preference icons with a theme color. onCreatePreferences must run
 * first, because it sets the shared key and the switch field that getSwitchPreference and
 * updateSummary read. On each resume, the switch summary is refreshed from the default shared
 * preferences. One of two strings is chosen by the stored boolean, which counts as false when it
 * is unset.
 */
package app.namaz.chart

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.graphics.drawable.DrawableCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import app.settings2.CallbackWrapper
import com.quatalin.common.getThemeAttrValue

class NamazTrackerSettingsFragment : PreferenceFragmentCompat() {

    companion object {
        /**
         * Assigned only in onCreatePreferences, so reading it before any fragment has created its
         * preferences throws an uninitialized-property exception.
         */
        lateinit var KEY_NAMAZ_TRACKER: String

        /**
         * Tints the icon of the preference, or of every preference
         * inside it when it is a group, with the given color.
         */
        fun tintPreferenceIcons(preference: Preference, color: Int) {
            // Groups are walked recursively, so leaf icons at any depth get tinted, while a
            // group's own icon is left as is.
            if (preference is PreferenceGroup) {
                for (i in 0 until preference.preferenceCount) {
                    val prefItem = preference.getPreference(i)
                    tintPreferenceIcons(prefItem, color)
                }
            } else {
                val drawable = preference.icon

                // Preferences without an icon are skipped.
                drawable?.let {
                    DrawableCompat.setTint(drawable, color)
                }
            }
        }
    }

    private lateinit var switchPreference: SwitchPreference

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        KEY_NAMAZ_TRACKER = getString(2132018412)
        preferenceManager ?: throw RuntimeException("This should be called after super.onCreate.")
        preferenceScreen = preferenceManager.inflateFromResource(requireContext(), 2132213769, preferenceScreen)
        // The cast fails if the key is missing from the inflated screen or names something other
        // than a switch.
        val prefs = findPreference<Preference>(KEY_NAMAZ_TRACKER) as SwitchPreference
        switchPreference = prefs

        getSwitchPreference().onPreferenceChangeListener = CallbackWrapper(this)

        val color = getThemeAttrValue(2130970244, requireContext())
        tintPreferenceIcons(preferenceScreen, color)
    }

    fun getSwitchPreference(): SwitchPreference {
        return switchPreference
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        updateSummary(sharedPref)
    }

    /**
     * Change summary text of the switch preference based on
     * the setting state.
     *
     * @param pref Shared preferences holding the setting state
     */
    private fun updateSummary(pref: SharedPreferences) {
        // The key is read again from the same resource as the companion key, and a missing value
        // selects the second summary.
        if (pref.getBoolean(getString(2132018412), false))
            getSwitchPreference().summary = getString(2132017814)
        else
            getSwitchPreference().summary = getString(2132017748)
    }
}
