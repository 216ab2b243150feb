/*
 * Koin factory that resolves a PreferenceStore and then a ReminderStore from the scope and passes
 * them, in that order, to a new ReminderRepositoryImpl.
 */
package com.quatalin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore
import remote.ReminderStore
import repo.ReminderRepositoryImpl

object RepositoryDefinition4 : (Scope, ParametersHolder) -> ReminderRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReminderRepositoryImpl {
        val preferenceStore: PreferenceStore = scope.get(PreferenceStore::class, null, null)
        return ReminderRepositoryImpl(preferenceStore, scope.get(ReminderStore::class, null, null))
    }
}
