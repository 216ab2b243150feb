/*
 * Koin factory that builds a TajweedRepositoryImpl from the PreferenceStore and DeviceInfo
 * bindings, resolved left to right inside the constructor call and passed positionally.
 */
package com.quatalin.di

import com.quatalin.repository.dasboard.TajweedRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import settings.DeviceInfo

object RepositoryDefinition43 : (Scope, ParametersHolder) -> TajweedRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TajweedRepositoryImpl {
        return TajweedRepositoryImpl(scope.get(PreferenceStore::class, null, null), scope.get(DeviceInfo::class, null, null))
    }
}
