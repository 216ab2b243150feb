/*
 * Registers LineQuranViewModel with Koin, supplying a QuranRemoteApi, analytics, a date provider
 * and a local repository by type.
 */
package org.koin.ksp.generated

import analytics.AnalyticsManager
import com.quatalin.quran.LineQuranViewModel
import data.QuranRemoteApi
import local.LocalRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import util.DateProvider

/**
 * If any of these four types has no binding, Koin throws when this view model is requested.
 */
internal fun Module.defineLineQuranViewModel() = viewModel { _ -> LineQuranViewModel(get<QuranRemoteApi> (null, null), get<AnalyticsManager> (null, null), get<DateProvider> (null, null), get<LocalRepository> (null, null)) }
