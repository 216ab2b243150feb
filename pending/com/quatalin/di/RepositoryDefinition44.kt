/*
 * Resolves a SettingsDao and a RemoteConfig from the scope and returns a TafseerRepositoryImpl
 * constructed from the two.
 */
package com.quatalin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.RemoteConfig
import repo.TafseerRepositoryImpl
import storage.SettingsDao

object RepositoryDefinition44 : (Scope, ParametersHolder) -> TafseerRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TafseerRepositoryImpl {
        val settingsDao: SettingsDao = scope.get(SettingsDao::class, null, null)
        val remoteConfig: RemoteConfig = scope.get(RemoteConfig::class, null, null)
        // Lookup order differs from argument order: RemoteConfig is passed first even though
        // SettingsDao was fetched first.
        return TafseerRepositoryImpl(remoteConfig, settingsDao)
    }
}
