/*
 * Applies a change to the system dark-mode switch: it sets that row's summary, resets both other
 * dark-mode switches and their stored flags, enables or disables those switches to match, stores a
 * repository setting, raises SettingsFragment.darkModeChanged and recreates SettingsActivity.
 */
package com.quatalin.settings

internal class EnableSystemDarkModeAction(

    private val enabled: Boolean,
    private val fragment: SettingsFragment,
) {
    suspend operator fun invoke() {
        with(fragment) {
            val darkModeStore = darkModeStore
            if (enabled) {
                systemDarkModePreference?.summary = getString(2132017814)
            } else {
                systemDarkModePreference?.summary = getString(2132017748)
            }
            darkModePreference?.isChecked = enabled
            darkModeAcPrayerTimePreference?.isChecked = enabled
            // For either value, stored dark mode and both flags become false and both switches end
            // unchecked; only their isEnabled follows the value.
            darkModeStore.setDarkMode(false)
            darkModeStore.prefs.putBoolean("isDarkModeAccordingToTheme", false)
            darkModeStore.prefs.putBoolean("isSystemDarkMode", false)
            darkModePreference?.isChecked = false
            darkModeAcPrayerTimePreference?.isChecked = false
            darkModePreference?.isEnabled = enabled
            darkModeAcPrayerTimePreference?.isEnabled = enabled

            settingsRepository.setAutoDownload(enabled)
            SettingsFragment.darkModeChanged = true
            (activity as SettingsActivity).recreate()
        }
    }
}
