/*
 * Koin factory that builds a ChapterRepositoryImpl from three scope bindings, RemoteConfig,
 * PreferenceStore and DateProvider, passed positionally in that order.
 */
package com.quatalin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.DateProvider
import preferences.PreferenceStore
import remote.RemoteConfig
import repo.ChapterRepositoryImpl

object RepositoryDefinition45 : (Scope, ParametersHolder) -> ChapterRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChapterRepositoryImpl {
        val remoteConfig: RemoteConfig = scope.get(RemoteConfig::class, null, null)
        // PreferenceStore and DateProvider are resolved during this call, after RemoteConfig.
        return ChapterRepositoryImpl(remoteConfig, scope.get(PreferenceStore::class, null, null), scope.get(DateProvider::class, null, null))
    }
}
