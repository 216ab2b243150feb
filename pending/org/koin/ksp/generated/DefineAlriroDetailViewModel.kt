/*
 * Registers AlriroDetailViewModel with Koin, resolving its five constructor dependencies from the
 * container whenever a new instance is built.
 */
package org.koin.ksp.generated

import analytics.AnalyticsManager
import com.quatalin.alriro.AlriroDetailViewModel
import data.ContentRepository
import data.HadithDataSource
import data.ProgressStore
import alriro.AnalyticsTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The arguments are positional, so their order must match the order of the constructor's
 * parameters.
 */
internal fun Module.defineAlriroDetailViewModel() = viewModel { _ -> AlriroDetailViewModel(get<ContentRepository> (null, null), get<HadithDataSource> (null, null), get<ProgressStore> (null, null), get<AnalyticsManager> (null, null), get<AnalyticsTracker> (null, null)) }
