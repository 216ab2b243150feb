package com.quatalin

import androidx.lifecycle.ViewModel
import app.data2.PrayerLocationRepository
import app.data2.SettingsStore
import app.data2.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The assistant screen's (AiWebviewActivity) view model: the stores its chat page's address is
 * built from — app language, country and the microphone-refusal count (settings), user id,
 * location and purchase (user), and the maslak, i.e. the prayer-time madhab (prayer settings).
 */
class AuthViewModel(
    val settingsRepository: SettingsStore,
    val userRepository: UserRepository,
    val maslakRepository: PrayerLocationRepository,
) : ViewModel()

/** Its Koin definition (KoinDefinitionsBlock registers it with the other view models). */
class AuthViewModelDefinition : (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = AuthViewModel(scope.get(), scope.get(), scope.get())
}
