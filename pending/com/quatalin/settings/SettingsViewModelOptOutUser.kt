package com.quatalin.settings

import app.ui.callbacks.SettingsViewModel

/**
 * Unregisters the user from the Umrah campaign (UmrahUnregisterListener).
 */
fun SettingsViewModel.optOutUser(userId: String) {
    permissionUseCase.optOutUser(userId)
}
