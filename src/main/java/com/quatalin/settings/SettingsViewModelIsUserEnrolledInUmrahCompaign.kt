/*
 * Stores permissionUseCase.loadUmrahPhoto's result in loadingState, cast to Boolean, which throws
 * for any other type.
 */
package com.quatalin.settings

import app.ui.callbacks.SettingsViewModel

suspend fun SettingsViewModel.isUserEnrolledInUmrahCompaign(userId: String) {
    val result = permissionUseCase.loadUmrahPhoto(userId)
    loadingState.value = result as Boolean
}
