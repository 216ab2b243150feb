/*
 * Suspends while permissionUseCase.registerUmrahWinner is called with the given user id.
 */
package com.quatalin.settings

import app.ui.callbacks.SettingsViewModel

suspend fun SettingsViewModel.optOutUser(userId: String) {
    permissionUseCase.registerUmrahWinner(userId)
}
