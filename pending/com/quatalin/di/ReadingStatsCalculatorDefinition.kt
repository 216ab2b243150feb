package com.quatalin.di

import lz.a_2
import repository.LocalRepository
import stats.ReadingStatsCalculator

/**
 * Only the stats source is passed on, not the LocalRepository itself.
 */
internal object ReadingStatsCalculatorDefinition : Function2<a_2, iz.a_2, ReadingStatsCalculator> {
    override fun invoke(scope: a_2, parameters: iz.a_2): ReadingStatsCalculator =
        ReadingStatsCalculator((scope.a(LocalRepository::class, null, null) as LocalRepository).getStatsSource())
}
