/*
 * Resolves DeviceInfo and a Gson instance from the scope and passes them, in that order, to a new
 * SearchRepositoryImpl; either lookup throws if its class has no definition.
 */
package com.quatalin.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repo.SearchRepositoryImpl
import settings.DeviceInfo

object RepositoryDefinition42 : (Scope, ParametersHolder) -> SearchRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchRepositoryImpl {
        val deviceInfo: DeviceInfo = scope.get(DeviceInfo::class, null, null)
        val gson: Gson = scope.get(Gson::class, null, null)
        return SearchRepositoryImpl(deviceInfo, gson)
    }
}
