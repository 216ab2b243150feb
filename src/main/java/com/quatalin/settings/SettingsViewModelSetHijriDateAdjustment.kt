/*
 * Passes the adjustment, unchanged, to downloadUseCase.saveSurah and suspends until it returns.
 */
package com.quatalin.settings

import app.ui.callbacks.SettingsViewModel

suspend fun SettingsViewModel.setHijriDateAdjustment(adjustment: Int) {
    downloadUseCase.saveSurah(adjustment)
}
