package com.quatalin.di

import lz.a_2
import preference.PreferenceStore
import repository.LocalRepository

/**
 * Throws ClassCastException when scope.a does not return a PreferenceStore for that class.
 */
internal object LocalRepositoryDefinition : Function2<a_2, iz.a_2, LocalRepository> {
    override fun invoke(scope: a_2, parameters: iz.a_2): LocalRepository =
        LocalRepository(scope.a(PreferenceStore::class, null, null) as PreferenceStore)
}
