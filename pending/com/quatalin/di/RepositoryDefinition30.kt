/*
 * Assembles a UserRepositoryImpl for Koin from AppSettings, UserApi and PreferenceStore, each
 * fetched from the scope by class, and binds them by named arguments so position does not matter.
 */
package com.quatalin.di

import com.quatalin.repository.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import remote.UserApi
import settings.AppSettings

object RepositoryDefinition30 : (Scope, ParametersHolder) -> UserRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepositoryImpl {
        // scope.get throws a Koin error if no definition exists for the requested class, so every
        // dependency must be declared.
        val appSettings: AppSettings = scope.get(AppSettings::class, null, null)
        val userApi: UserApi = scope.get(UserApi::class, null, null)
        return UserRepositoryImpl(
            appSettings = appSettings,
            userApi = userApi,
            preferenceStore = scope.get(PreferenceStore::class, null, null)
        )
    }
}
