/*
 * Koin factory that resolves a RemoteConfig and then a SettingsDao from the given scope and passes
 * them, in that order, to a new ConfigRepositoryImpl.
 */
package com.quatalin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.RemoteConfig
import repo.ConfigRepositoryImpl
import storage.SettingsDao

object RepositoryDefinition3 : (Scope, ParametersHolder) -> ConfigRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigRepositoryImpl {
        // Null qualifier and null parameters select the default, unqualified binding for the
        // class.
        val remoteConfig: RemoteConfig = scope.get(RemoteConfig::class, null, null)
        return ConfigRepositoryImpl(remoteConfig, scope.get(SettingsDao::class, null, null))
    }
}
