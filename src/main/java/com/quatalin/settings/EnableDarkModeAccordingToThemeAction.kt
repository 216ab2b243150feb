/*
 * Applies a change to the dark-mode-by-theme switch: it updates that row's summary, persists the
 * flag and a repository setting, raises SettingsFragment.darkModeChanged and recreates
 * SettingsActivity.
 */
package com.quatalin.settings

internal class EnableDarkModeAccordingToThemeAction(
    private val enabled: Boolean,
    private val fragment: SettingsFragment,
) {
    suspend operator fun invoke() {
        with(fragment) {
            val darkModeStore = darkModeStore
            // When on, the plain dark-mode switch is unchecked; when off, the stored dark mode is
            // cleared instead.
            if (enabled) {
                darkModeAcPrayerTimePreference?.summary = getString(2132017814)
                darkModePreference?.isChecked = false
            } else {
                darkModeStore.setDarkMode(false)
                darkModeAcPrayerTimePreference?.summary = getString(2132017748)
            }
            darkModeStore.prefs.putBoolean("isDarkModeAccordingToTheme", enabled)
            settingsRepository.setWifiOnly(enabled)
            SettingsFragment.darkModeChanged = true
            (activity as SettingsActivity).recreate()
        }
    }
}
