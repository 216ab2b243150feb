/*
 * Resolves a UmrahApi and then a PreferenceStore from the given scope and hands both positionally
 * to a new UmrahRepositoryImpl, so their order must match its constructor.
 */
package com.quatalin.di

import com.quatalin.repository.UmrahRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import remote.UmrahApi

object RepositoryDefinition34 : (Scope, ParametersHolder) -> UmrahRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UmrahRepositoryImpl {
        val umrahApi: UmrahApi = scope.get(UmrahApi::class, null, null)
        return UmrahRepositoryImpl(umrahApi, scope.get(PreferenceStore::class, null, null))
    }
}
