package com.quatalin.prayer

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.quatalin.R

/**
 * Prayer settings: one switch (key R.string.fragment_callbacks_preference) whose dependent
 * preferences follow it. FragmentCallbacks kind 1 updates the switch and calls
 * updateSwitchDependents.
 */
class PrayerSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        screen.addPreference(SwitchPreference(context).apply {
            key = getString(R.string.fragment_callbacks_preference)
            title = getString(R.string.fragment_callbacks_preference)
        })
        preferenceScreen = screen
    }

    /** Enables the preferences that depend on the switch when it is on, disables them when off. */
    fun updateSwitchDependents(checked: Boolean) {
        findPreference<SwitchPreference>(getString(R.string.fragment_callbacks_preference))
            ?.notifyDependencyChange(!checked)
    }
}
