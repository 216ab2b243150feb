/*
 * Koin definition that takes the LocalRepository returned by scope.a, calls getStatsSource on it,
 * and hands that result, not the repository itself, to a new ReadingStatsCalculator.
 */
package com.quatalin.di

import org.koin.core.scope.Scope
import repository.LocalRepository
import stats.ReadingStatsCalculator
import org.koin.core.parameter.ParametersHolder

internal object ReadingStatsCalculatorDefinition : Function2<Scope, ParametersHolder, ReadingStatsCalculator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReadingStatsCalculator =
        ReadingStatsCalculator((scope.a(LocalRepository::class, null, null) as LocalRepository).getStatsSource())
}
