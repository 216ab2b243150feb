/*
 * Resolves a MigrationApi and a PreferenceStore from the scope and passes them positionally, API
 * first, to a new MigrationRepositoryImpl.
 */
package com.quatalin.di

import com.quatalin.repository.MigrationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import remote.MigrationApi

object RepositoryDefinition37 : (Scope, ParametersHolder) -> MigrationRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MigrationRepositoryImpl {
        // Default unqualified binding; a missing definition makes the lookup throw.
        val migrationApi: MigrationApi = scope.get(MigrationApi::class, null, null)
        return MigrationRepositoryImpl(migrationApi, scope.get(PreferenceStore::class, null, null))
    }
}
