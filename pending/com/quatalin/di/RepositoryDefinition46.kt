/*
 * Creates an AudioDeletionRepoImpl from an AudioDeletionDao, a DateProvider and a RemoteConfig,
 * each resolved from the scope by class with no qualifier.
 */
package com.quatalin.di

import com.quatalin.repository.AudioDeletionRepoImpl
import database.AudioDeletionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.DateProvider
import remote.RemoteConfig

object RepositoryDefinition46 : (Scope, ParametersHolder) -> AudioDeletionRepoImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioDeletionRepoImpl {
        val audioDeletionDao: AudioDeletionDao = scope.get(AudioDeletionDao::class, null, null)
        // Positional arguments, so this order must match the constructor.
        return AudioDeletionRepoImpl(audioDeletionDao, scope.get(DateProvider::class, null, null), scope.get(RemoteConfig::class, null, null))
    }
}
