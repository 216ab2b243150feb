/*
 * Koin definition that builds a LocalRepository around the PreferenceStore returned by scope.a;
 * ReadingStatsCalculatorDefinition also requests LocalRepository::class through scope.a.
 */
package com.quatalin.di

import org.koin.core.scope.Scope
import preference.PreferenceStore
import repository.LocalRepository
import org.koin.core.parameter.ParametersHolder

internal object LocalRepositoryDefinition : Function2<Scope, ParametersHolder, LocalRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalRepository =
        LocalRepository(scope.a(PreferenceStore::class, null, null) as PreferenceStore)
}
