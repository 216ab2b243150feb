/*
 * Koin factory that constructs a ProgressRepositoryImpl from five scope-resolved dependencies: a
 * ProgressApi, a storage NoteDao, PreferenceStore, DeviceInfo and RemoteConfig.
 */
package com.quatalin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import remote.ProgressApi
import remote.RemoteConfig
import repo.ProgressRepositoryImpl
import settings.DeviceInfo
import storage.NoteDao

object RepositoryDefinition38 : (Scope, ParametersHolder) -> ProgressRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgressRepositoryImpl {
        val progressApi: ProgressApi = scope.get(ProgressApi::class, null, null)
        val noteDao: NoteDao = scope.get(NoteDao::class, null, null)
        // Positional arguments: this order must follow the constructor signature, with the first
        // two taken from the locals resolved above.
        return ProgressRepositoryImpl(progressApi, noteDao, scope.get(PreferenceStore::class, null, null), scope.get(DeviceInfo::class, null, null), scope.get(RemoteConfig::class, null, null))
    }
}
