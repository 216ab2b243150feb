/*
 * Applies a change to the plain dark-mode switch: it sets the row's summary, stores the dark-mode
 * value and a repository setting, raises SettingsFragment.darkModeChanged and recreates
 * SettingsActivity.
 */
package com.quatalin.settings

internal class EnableDarkModeAction(
    private val enabled: Boolean,
    private val fragment: SettingsFragment,
) {
    suspend operator fun invoke() {
        with(fragment) {
            val darkModeStore = darkModeStore
            // When on, the by-theme flag is cleared and its switch unchecked, so only one of the
            // two ends checked.
            if (enabled) {
                darkModePreference?.summary = getString(2132017814)
                darkModeStore.prefs.putBoolean("isDarkModeAccordingToTheme", false)
                darkModeAcPrayerTimePreference?.isChecked = false

            } else {
                darkModePreference?.summary = getString(2132017748)
            }
            darkModeStore.setDarkMode(enabled)
            settingsRepository.setNotificationsEnabled(enabled)
            SettingsFragment.darkModeChanged = true
            (activity as SettingsActivity).recreate()
        }
    }
}
